/*
 * Per-user tallies of orders, coupons, collections, refunds, distributions and browsing, each
 * defaulting to zero.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallUserInfo : BaseModel() {
     val userId: Long = 0
     val orderCount: Int = 0
     val couponCount: Int = 0
     val collectCount: Int = 0
     val refundOrderCount: Int = 0
     val distributionCount: Int = 0
     val browseCount: Int = 0
}
