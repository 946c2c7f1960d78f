package com.dorriza.im.model.chat.message

import java.io.Serializable

/**
 * The body of a chat message; [encode] gives the text stored and sent as the message content.
 * */
interface MessageContent : Serializable {
    fun encode(): String
}
