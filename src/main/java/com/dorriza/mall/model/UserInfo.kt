/*
 * Holds a user's avatar, phone and name as nullable read-only strings.
 */
package com.dorriza.mall.model

class UserInfo {

    val userAvatar: String? = null
    val userPhone: String? = null
    val userName: String? = null
}
