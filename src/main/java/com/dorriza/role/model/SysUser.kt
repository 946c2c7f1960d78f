/*
 * Extends BaseUser with role data; roleName is the attached role's name, or empty when the role or
 * its name is null.
 */
package com.dorriza.role.model

import com.dorriza.base.model.BaseUser

class SysUser : BaseUser() {
    var userId: Long = 0
    var roleId: Long = 0
    var sysRoleIds: String = ""
    var isOnJob: Int = 0

    var role: Role? = null
    val roleName: String get() = role?.name?:""

    var user: BaseUser? = null
    var username: String? = null

    var roleType: String? = null

    var unreadCount:Int=0
}
