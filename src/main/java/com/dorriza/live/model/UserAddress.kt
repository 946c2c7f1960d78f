/*
 * Holds one saved delivery address with contact, location and region fields. The coordinates
 * default to 0.0, and isDefault starts at 1 rather than 0.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel

class UserAddress : BaseModel() {
    val id = 0L
    /**是否默认**/
    val isDefault = 1
    val userId = 0L
    val detail : String? = null
    val lat = 0.0
    val lng = 0.0
    val name : String? = null
    val phone : String? = null
    val remark : String? = null
    val building : String? = null
    val room : String? = null
    val zipCode : String? = null
    val tag : String? = null
    val city : String? = null

    /**省**/
    val province : String? = null
    val district : String? = null

}
