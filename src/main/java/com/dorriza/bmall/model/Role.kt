/*
 * Read-only model of a shop role's profile. It holds name, logo, phone, business, category and an
 * address split into province, city and district, plus user, system-user, parent-role and inviting
 * ids.
 */
package com.dorriza.bmall.model

import com.dorriza.base.model.BaseModel

class Role:BaseModel() {
    var address: String? = null
        private set

    var areaCode: String? = null
        private set

    /**
     * Unlike type below, authenticationType is free text with no fixed set of values in this code.
     */
    var authenticationType: String? = null
        private set

    var business: String? = null
        private set

    var categoryId: Long = 0
        private set

    //市
    var city: String? = null
        private set

    //县
    var district: String? = null
        private set

    /**
     * Id fields default to 0 when unset, so 0 can't be told apart from a missing value.
     */
    var inviteRoleId: Long = 0
        private set

    var inviteSysUserId: Long = 0
        private set

    var logo: String? = null
        private set

    var name: String? = null
        private set

    var parentRoleId: Long = 0
        private set

    var phone: String? = null
        private set

    //省
    var province: String? = null
        private set

    var sysUserId: Long = 0
        private set

    //角色类别
    var type: String? = null
        private set

    var userId: Long = 0
        private set

}
