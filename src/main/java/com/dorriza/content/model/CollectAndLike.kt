/*
 * Model for a collect or like record on a comment or content item, with user ids and status; it
 * can rebuild a minimal Content from contentId and contentType.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.enumType.ContentType

class CollectAndLike : BaseModel() {
    var comment: Comment? = null
    var content: Content? = null

    var contentId: Long = 0L
    var contentType: ContentType = ContentType.all

    var status = 0
    var targetId = 0L
    var targetType = "none"
    var targetUserId = 0L
    var type = ""
    var userId = 0L

    var user: ContentUser = ContentUser.noneUser
    fun getContentObj(): Content {
        return Content().apply {
            id = contentId
            type = contentType
        }
    }

    fun getImage(): String? {
        return content?.cover
    }
}
