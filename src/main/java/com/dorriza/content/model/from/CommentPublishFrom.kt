package com.dorriza.content.model.from

/**
 * 发表评论的请求体。
 */
data class CommentPublishFrom(
    val contentId: Long,
    val content: String,
    val atUsers: List<Long>? = null
)
