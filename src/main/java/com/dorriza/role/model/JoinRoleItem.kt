/*
 * Mutable holder; id starts at 0, name and logo at null, isSelect at false.
 */
package com.dorriza.role.model

/**
 * 受邀可加入的身份，isSelect 为是否选中加入
 */
class JoinRoleItem {
    var id: Long = 0
    var name: String? = null
    var logo: String? = null
    var isSelect: Boolean = false
}
