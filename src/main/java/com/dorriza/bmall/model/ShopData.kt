/*
 * Read-only snapshot of a shop's operating data, as returned by ShopService. It holds balance,
 * deposit, level, live room, and counts of fans, orders, refunds and distribution members, plus
 * the nested Role.
 */
package com.dorriza.bmall.model

import com.dorriza.base.model.BaseModel

/**
 * @类功能说明:店铺经营数据
 */
class ShopData : BaseModel() {
    var balance: Double = 0.0
        private set

    var business: String? = null
        private set

    //保证金
    var depositAmount: Double = 0.0
        private set

    //分销人数
    var distributionCount: Int = 0
        private set

    var fansCount: Int = 0
        private set

    /**
     * Whole-number Int, unlike the Double balance and deposit amount.
     */
    var incomeTotal: Int = 0
        private set

    var level: Int = 0
        private set

    var liveRoomId: Long = 0
        private set

    var orderCount: Int = 0
        private set

    var refundOrderCount: Int = 0
        private set

    var returnAddressId: String? = null
        private set

    /**
     * Nested role object, carried alongside the separate numeric roleId.
     */
    var role: Role? = null
        private set

    var roleId: Long = 0
        private set

    /**
     * score and spuCount are Strings, so they must be parsed before any arithmetic.
     */
    var score: String? = null
        private set

    var spuCount: String? = null
        private set
}
