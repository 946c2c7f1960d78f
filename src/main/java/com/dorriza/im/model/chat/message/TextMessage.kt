/*
 * A text message body whose encoded form is the text itself, unchanged.
 */
package com.dorriza.im.model.chat.message

import com.dorriza.im.anno.MessageTag

@MessageTag("text")
class TextMessage(val text: String) : MessageContent {
    override fun encode(): String = text
}
