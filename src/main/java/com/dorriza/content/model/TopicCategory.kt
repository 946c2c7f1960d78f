package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 话题分类。
 */
class TopicCategory : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var icon: String? = null
    var select: Boolean = false

    fun isSelect() = select
}
