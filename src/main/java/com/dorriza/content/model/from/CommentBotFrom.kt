package com.dorriza.content.model.from

import com.dorriza.content.model.Comment
import com.dorriza.content.model.enumType.CommentLocation
import java.io.Serializable

/**
 * 交给评论底栏的数据：内容 id、位置、评论数、回复的评论、收藏 / 点赞状态与作者 id。
 */
data class CommentBotFrom(
    val contentId: Long,
    val location: CommentLocation,
    val commentCount: Int = 0,
    val comment: Comment? = null,
    val isCollect: Boolean = false,
    val isLike: Boolean = false,
    val userId: Long = 0L
) : Serializable
