package com.dorriza.live.model.form

/**
 * Unlike the data-class forms, every field is mutable, and unset values stay null or 0.
 */
class FastBuyForm {
    var address: String? = null  //收货人地址
    var roleId: Long = 0 //sku 的id
    var remark: String? = null //地址备注
    var extraJson: String? = null //字段数据
    var skuCover: String? = null //图片
    var price: Double = 0.0//成交的价格
    var payType: String? = null //支付方式
    var userName: String? = null
    var sourceId: Long = 0
    var userPhone: String? = null
}
