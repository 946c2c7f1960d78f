/*
 * Role record with user ids, type, address and phone fields, category, parent and inviter ids,
 * logo, business and authentication type.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class Role : BaseModel() {

    val sysUserId: Long = 0

    val userId: Long = 0

    val type: String? = null

    val address: String? = null
    val district: String? = null
    val areaCode: String? = null
    val phone: String? = null
    val categoryId: Long = 0
    /**
     * MallActivity.name uses this when the user nickname is missing.
     */
    val name: String? = null
    val isEnable: Int = 0
    val parentId: Long = 0
    val logo: String? = null
    val inviteSysUserId: Long = 0
    val inviteRoleId: Long = 0
    val province: String? = null
    val city: String? = null
    val business: String? = null
    val authenticationType: String? = null
}
