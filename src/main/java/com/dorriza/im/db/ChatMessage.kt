package com.dorriza.im.db

/**
 * A stored chat message; [self] marks the ones this user sent.
 * */
data class ChatMessage(
    val id: Long = 0,
    val sessionId: String,
    val msgId: String? = null,
    val fromId: Long,
    val toId: Long,
    val type: String,
    val content: String,
    val time: Long,
    val seq: Long = 0,
    val self: Boolean
)
