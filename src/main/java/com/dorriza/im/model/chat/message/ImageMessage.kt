package com.dorriza.im.model.chat.message

import com.dorriza.base.utils.getGson
import com.dorriza.im.anno.MessageTag

/**
 * A picked image: where it came from, its size, the path of its copy in the chat cache, and the
 * address of its upload (set when it is sent).
 * */
@MessageTag("image")
class ImageMessage(
    val uri: String,
    val width: Int,
    val height: Int,
    val localPath: String
) : MessageContent {
    var url: String? = null

    override fun encode(): String = getGson().toJson(this)
}
