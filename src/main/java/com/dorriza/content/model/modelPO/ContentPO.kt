/*
 * A content item as received: its text, images, video and duration, author, like and collect flags
 * with their counts, image size and creation time.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser
import java.util.Date

/**
 * 接口返回的内容。
 */
class ContentPO : BaseModel() {
    var id: Long = 0L
    var type: String? = null
    var title: String? = null
    var summary: String? = null
    var content: String? = null
    var cover: String? = null
    var images: List<String>? = null
    var videoUrl: String? = null
    var duration: Long = 0L
    var display: String? = null
    var userId: Long = 0L
    var user: ContentUser? = null
    /**
     * like and collect are Int flags, separate from likeCount and collectCount.
     */
    var like: Int = 0
    var collect: Int = 0
    var likeCount: Int = 0
    var collectCount: Int = 0
    var commentCount: Int = 0
    var viewCount: Int = 0
    /**
     * imgWidth and imgHeight stay 0 when no size is set.
     */
    var imgWidth: Int = 0
    var imgHeight: Int = 0
    var createTime: Date? = null
}
