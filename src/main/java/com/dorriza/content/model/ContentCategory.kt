package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 内容栏目 / 分类。
 */
class ContentCategory : TabBaseModel() {
    var id: Long = 0L
    var code: String? = null
    /** 栏目类型 follow / recommend / other */
    var columnType: String? = null
    /** 展示类型 circle / article / short_video / long_video */
    var display: String? = null
}
