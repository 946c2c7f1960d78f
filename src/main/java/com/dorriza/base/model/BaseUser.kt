/*
 * Mutable user fields with empty defaults (id and sex start at 0, the rest at null), serializable
 * through BaseModel.
 */
package com.dorriza.base.model

import java.util.Date

/**
 * 用户基础信息，登录接口与用户信息接口返回的用户。
 */
open class BaseUser : BaseModel() {
    var id: Long = 0
    var name: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var sex: Int = 0
    var birthday: Date? = null
    var phone: String? = null
    var intro: String? = null
    var createTime: Date? = null
}
