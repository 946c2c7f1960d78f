/*
 * Holds one activity row with its user, role and counters, and derives display strings from them;
 * a type of "first" hides the cover and also makes the first count show fans.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser

class MallActivity : BaseModel() {


    var user: BaseUser? = null
    val cover: String? get() = user?.avatar

    /**
     * This falls back from the user nickname to the role name, then to "--", so the value read is
     * never null.
     */
    val name: String? get() = user?.nickname ?: role?.name ?: "--"

    var activityId = 0L


    var role: Role? = null


    var activityType: String? = null

    var type = ""

    fun hideCover(): Boolean {
        return "first" == type
    }

    var orderCount = 0
    val orderCountStr: String get() = orderCount.toString()

    val firstCountStr: String
        get() = if (type == "first") fanCountStr else orderCountStr
    var orderAmount = 0
    val orderAmountStr: String get() = orderAmount.toString()
    var fansCount = 0
    val fanCountStr: String get() = fansCount.toString()


    var ownerType: String? = null


    var ownerId = 0L
}
