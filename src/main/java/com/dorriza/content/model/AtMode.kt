/*
 * Model for an at-mention whose target is either a comment or a content item, chosen by
 * targetType; text and like state come from the matching nested object, defaulting to empty text
 * and 0.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.enumType.ContentType

class AtMode : BaseModel() {
    var comment: Comment? = null
    var content: Content? = null
    var contentId: Long = 0L
    var contentType: ContentType = ContentType.all
    var targetUserId = 0L
    var targetId: Long = 0L
    var targetType = "content"
    var user: ContentUser = ContentUser.noneUser


    /**
     * An empty targetType yields null; any other value is left to ContentType.getType.
     */
    fun getTargetContentType(): ContentType? {
        if (targetType.isEmpty()) return null
        return ContentType.getType(targetType)
    }

    fun getContent(): String {
        return when {
            targetType == "comment" -> {
                comment?.content ?: ""
            }
            else -> {
                content?.title ?: ""
            }
        }
    }

    fun isLike(): Int {
        return when {
            targetType == "comment" -> {
                comment?.isLike ?: 0
            }
            else -> {
                content?.isLike ?: 0
            }
        }
    }

    fun getImage(): String? {
        return content?.cover
    }

    /**
     * Builds a fresh Content holding only contentId and contentType, not the nested content
     * object.
     */
    fun getContentObj(): Content {
        return Content().apply {
            id = contentId
            type = contentType
        }
    }
}
