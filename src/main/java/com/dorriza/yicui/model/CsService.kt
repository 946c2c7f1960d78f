/*
 * A model with read-only business, owner id, owner type, type and user fields, which default to
 * null or 0.
 */
package com.dorriza.yicui.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser

class CsService : BaseModel() {
    val business: String? = null

    val ownerId: Long = 0

    val ownerType: String? = null

    val type: String? = null

    val user: BaseUser? = null

}
