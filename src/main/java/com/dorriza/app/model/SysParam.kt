/*
 * One system parameter; SettingRepo lists them for a key, each with a sort order and parent id.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 *系统参数
 */
class SysParam : BaseModel() {
    var key: String? = null
    var name: String? = null
    var value: String? = null
    var sort: Int = 0
    var parentId: Long = 0
}
