/*
 * A Serializable profile record whose read-only fields default to null, 0 or "wx_app", with no
 * constructor parameters to set them.
 */
package com.dorriza.user.model

import java.io.Serializable

class WxUserInfo : Serializable {

    val openid: String? = null
    val nickname: String? = null
    val sex: Int = 0
    val city: String? = null
    val province: String? = null
    val country: String? = null
    val headImgUrl: String? = null
    val unionId: String? = null
    val type = "wx_app"
    val privileges: Array<String>? = null

}
