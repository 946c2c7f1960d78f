package com.dorriza.im.chat.provider

import com.dorriza.im.model.chat.message.MessageContent

/**
 * Turns a stored message text back into its content, and gives the line the session list shows for
 * it. A provider names its content class with @ProviderTag.
 * */
abstract class MessageProvider<T : MessageContent> {
    abstract fun decode(content: String): T

    open fun summary(content: T): String = content.encode()
}
