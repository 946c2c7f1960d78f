/*
 * Wraps the stored text directly as a text message and keeps the default summary from encode.
 */
package com.dorriza.im.chat.provider

import com.dorriza.im.anno.ProviderTag
import com.dorriza.im.model.chat.message.TextMessage

@ProviderTag(TextMessage::class)
class TextMessageProvider : MessageProvider<TextMessage>() {
    override fun decode(content: String): TextMessage = TextMessage(content)
}
