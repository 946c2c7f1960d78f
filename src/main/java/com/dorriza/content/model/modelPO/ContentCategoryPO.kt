/*
 * A content column as received: id, name, code, icon, and two string descriptors for its column
 * type and display.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel

/**
 * 接口返回的栏目。
 */
class ContentCategoryPO : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var code: String? = null
    var icon: String? = null
    var columnType: String? = null
    var display: String? = null
}
