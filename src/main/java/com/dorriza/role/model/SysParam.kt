/*
 * Holds one system parameter with a sort order and a parent id.
 */
package com.dorriza.role.model

import com.dorriza.base.model.BaseModel

/**
 *系统参数
 */
class SysParam : BaseModel() {
    var key: String? = null
    var name: String? = null

    val value:String=""

    var sort: Int = 0
    var parentId: Long = 0
}
