/*
 * Shop record of read-only counters, money totals and flags, referenced by MallOrder.mallShop.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallShop : BaseModel() {

    val business: String? = null
    val roleId: Long = 0
    val role: String? = null
    val balance = 0.0
    val score = 0f
    val orderCount = 0
    val refundOrderCount = 0
    val distributionCount = 0
    val spuCount = 0
    val level = 0
    val isEnable = 0
    val fansCount = 0
    val depositAmount = 0.0
    val incomeTotal = 0.0
    /**
     * This is held as a String, unlike the Long id fields.
     */
    val returnAddressId: String? = null
}
