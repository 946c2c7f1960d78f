package com.dorriza.im.model.chat.message

import com.dorriza.base.utils.getGson
import com.dorriza.im.anno.MessageTag

/**
 * A picked image: where it came from, its size, and the path of its copy in the chat cache.
 * */
@MessageTag("image")
class ImageMessage(
    val uri: String,
    val width: Int,
    val height: Int,
    val localPath: String
) : MessageContent {
    override fun encode(): String = getGson().toJson(this)
}
