/*
 * Link between one tag and one target, each side given by its id and type.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 * 目标上已关联的标签
 */
class TagInfo : BaseModel() {
    var tagId: Long = 0
    var tagType: String? = null
    var targetId: Long = 0
    var targetType: String? = null
}
