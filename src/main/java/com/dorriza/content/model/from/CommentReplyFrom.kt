package com.dorriza.content.model.from

/**
 * 回复评论的请求体；replyUserId 为被回复的用户。
 */
data class CommentReplyFrom(
    val content: String,
    val replyUserId: Long? = null
)
