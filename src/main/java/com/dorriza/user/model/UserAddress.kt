/*
 * Read-only address model whose fields are all vals with defaults: ids 0, coordinates 0.0,
 * isDefault 1 and text fields null. No Kotlin constructor or setter changes them.
 */
package com.dorriza.user.model

import com.dorriza.base.model.BaseModel

/**
 * 用户地址 (the user module's address model; the fields of [com.dorriza.user.model.form.UserAddressForm])
 */
class UserAddress : BaseModel() {
    val id = 0L
    /**是否默认**/
    val isDefault = 1
    val userId = 0L
    val detail: String? = null
    val lat = 0.0
    val lng = 0.0
    val name: String? = null
    val phone: String? = null
    val remark: String? = null
    val building: String? = null
    val room: String? = null
    val zipCode: String? = null
    val tag: String? = null
    val city: String? = null

    /**省**/
    val province: String? = null
    val district: String? = null
}
