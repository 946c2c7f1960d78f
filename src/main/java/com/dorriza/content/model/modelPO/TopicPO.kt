/*
 * A topic as received, with the same fields as Topic but none of its display helpers.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel

/**
 * 接口返回的话题。
 */
class TopicPO : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var cover: String? = null
    var intro: String? = null
    var categoryId: Long = 0L
    var userCount: Int = 0
    var viewCount: Int = 0
    var userList: List<String>? = null
}
