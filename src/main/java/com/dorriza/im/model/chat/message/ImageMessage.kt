package com.dorriza.im.model.chat.message

import com.dorriza.base.utils.getGson
import com.dorriza.im.anno.MessageTag

/**
 * A picked image: where it came from, its size, the path of its copy in the chat cache, and the
 * address of its upload (set when it is sent). The message sent holds the size and the address only.
 * */
@MessageTag("image")
class ImageMessage(
    @Transient val uri: String,
    val width: Int,
    val height: Int,
    @Transient val localPath: String
) : MessageContent {
    var url: String? = null

    override fun encode(): String = getGson().toJson(this)
}
