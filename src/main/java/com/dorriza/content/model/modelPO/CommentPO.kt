/*
 * A comment as received: its text, content and parent ids, author, replied-to user, like state,
 * counts and creation time.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser
import java.util.Date

/**
 * 接口返回的评论。
 */
class CommentPO : BaseModel() {
    var id: Long = 0L
    var contentId: Long = 0L
    var parentId: Long = 0L
    var content: String? = null
    var userId: Long = 0L
    var user: BaseUser? = null
    var replyUser: BaseUser? = null
    /**
     * like is an Int flag kept apart from likeCount.
     */
    var like: Int = 0
    var likeCount: Int = 0
    var replyCount: Int = 0
    var createTime: Date? = null
}
