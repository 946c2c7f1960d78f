/*
 * A like or collect message as received: an embedded comment, content and user, with the ids and
 * type strings of its target.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser

/**
 * 接口返回的点赞 / 收藏消息。
 */
class CollectAndLikePO : BaseModel() {
    var comment: CommentPO? = null
    var content: ContentPO? = null
    var contentId: Long = 0L
    var contentType: String? = null
    var status: Int = 0
    var targetId: Long = 0L
    var targetType: String? = null
    var targetUserId: Long = 0L
    /** like / collect */
    var type: String? = null
    /**
     * userId and user are separate fields, so the id can be present without the embedded user.
     */
    var userId: Long = 0L
    var user: ContentUser? = null
}
