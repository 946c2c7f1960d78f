/*
 * Mutable BaseModel subclass; id starts at 0, name and logo at null.
 */
package com.dorriza.role.model

import com.dorriza.base.model.BaseModel

/**
 * 身份（角色）：加入、创建的身份及后台用户所属的身份
 */
class Role : BaseModel() {
    var id: Long = 0
    var name: String? = null
    var logo: String? = null
}
