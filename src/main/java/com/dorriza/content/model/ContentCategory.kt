package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 内容栏目 / 分类。
 */
class ContentCategory : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var code: String? = null
    var icon: String? = null
    /** 栏目类型 follow / recommend / other */
    var columnType: String? = null
    /** 展示类型 circle / article / short_video / long_video */
    var display: String? = null
    var select: Boolean = false

    fun isSelect() = select
}
