package com.dorriza.im.model

/**
 * A stored session: who it is with, its latest message and how many messages are unread.
 * */
data class Session(
    val sessionId: String,
    val remoteId: Long = 0,
    val targetId: Long,
    val targetType: String,
    val name: String? = null,
    val avatar: String? = null,
    val latestMessage: String? = null,
    val latestType: String? = null,
    val latestTime: Long = 0,
    val unreadCount: Int = 0
)
