/*
 * Carries an order request's source, role, price, payment type, delivery contact, cover, remark
 * and extra JSON, all read-only with zero or null defaults.
 */
package com.dorriza.mall.model.from

/**
 * 跳转下单请求表单
 *
 */
class FastBuyForm {

    /**
     * 来源ID
     */
    val sourceId: Long = 0

    val roleId: Long = 0

    /**
     * 价格
     */
    val price: Double = 0.0

    /**
     * 付款类型支付方式
     */
    val payType: String? = null

    /**
     * 收货地址
     */
    val address: String? = null

    val userName: String? = null

    val remark: String? = null

    /**
     * 用户电话号码
     */
    val userPhone: String? = null

    val skuCover: String? = null

    /**
     * Kept as a raw string, so nothing here checks its contents.
     */
    val extraJson: String? = null


}
