/*
 * Extends BaseUser with three invite ids that default to zero.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseUser

class LiveUser : BaseUser() {
    val inviteRoleId = 0L
    val inviteSysUserId = 0L
    val inviteUserId = 0L
}
