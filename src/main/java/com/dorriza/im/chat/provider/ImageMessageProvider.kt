/*
 * Decodes an image message from its stored JSON with Gson, and shows every image in the session
 * list as the same fixed bracketed label.
 */
package com.dorriza.im.chat.provider

import com.dorriza.base.utils.getGson
import com.dorriza.im.anno.ProviderTag
import com.dorriza.im.model.chat.message.ImageMessage

@ProviderTag(ImageMessage::class)
class ImageMessageProvider : MessageProvider<ImageMessage>() {
    override fun decode(content: String): ImageMessage = getGson().fromJson(content, ImageMessage::class.java)

    override fun summary(content: ImageMessage): String = "[图片]"
}
