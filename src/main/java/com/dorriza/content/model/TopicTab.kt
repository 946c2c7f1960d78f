package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 话题页的排序标签。
 */
class TopicTab(var name: String? = null, var type: String? = null) : BaseModel() {
    var select: Boolean = false

    fun isSelect() = select
}
