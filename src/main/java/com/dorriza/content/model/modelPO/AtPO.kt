/*
 * An @ message as received: an optional embedded comment, content and user, plus content and
 * target ids with their type strings; the ids start at 0.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser

/**
 * 接口返回的 @ 消息。
 */
class AtPO : BaseModel() {
    var comment: CommentPO? = null
    var content: ContentPO? = null
    var contentId: Long = 0L
    var contentType: String? = null
    var targetUserId: Long = 0L
    var targetId: Long = 0L
    var targetType: String? = null
    var user: ContentUser? = null
}
