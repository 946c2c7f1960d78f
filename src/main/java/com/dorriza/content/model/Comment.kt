/*
 * A comment or reply with its author, the replied user, the like flag and like and reply counters.
 * Its helpers build the displayed text and format the counts through Content.countText.
 */
package com.dorriza.content.model

import android.content.Context
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser
import java.util.Date

/**
 * 评论或回复。
 */
class Comment : BaseModel() {
    var id: Long = 0L
    var contentId: Long = 0L
    /** 回复时所属的评论 */
    var parentId: Long = 0L
    var content: String? = null
    var userId: Long = 0L
    var user: BaseUser? = null
    /** 被回复的用户 */
    var replyUser: BaseUser? = null
    var like: Int = 0
    var likeCount: Int = 0
    var replyCount: Int = 0
    var createTime: Date? = null

    /**
     * Returns the raw like value, not a boolean.
     */
    val isLike: Int get() = like

    fun hasReply() = replyCount > 0

    /** 回复别人时带上“回复 xx：” */
    fun getRealContent(): CharSequence {
        val target = replyUser?.nickname
        // With no replied user or an empty nickname this is just the content; a null content
        // becomes an empty string in both branches.
        return if (target.isNullOrEmpty()) content ?: "" else "回复 $target：${content ?: ""}"
    }

    /**
     * Shares the 10000-and-above formatting of Content.countText, so 12000 is shown through the
     * content_count_wan string with 1.2.
     */
    fun getLikeCount(context: Context): String = Content.countText(context, likeCount)

    fun getReplyCount(context: Context): String =
        Content.countText(context, replyCount)
}
