/*
 * Order record of read-only fields. It derives display text for the price from finalPrice, and for
 * the buyer label and avatar from userId and userInfo.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel
import java.util.Date

class MallOrder : BaseModel() {

    val id: Long = 0

    /**
     * Formats finalPrice to two decimals using the default locale, so 12.5 becomes "12.50".
     */
    val price: String
        get() = String.format("%.2f", finalPrice)

    /**
     * Builds the label as userName followed by full-width brackets around the id, for example
     * userName（ID:42）.
     */
    val name: String
        get() = userInfo?.userName + "（ID:" + userId + "）"

    val avatar: String? get() = userInfo?.userAvatar


    val orderNumber: String? = null


    val isComment = 0
    val payType: String?= null
    val status: String? = null
    val statusStr: String? = null
    val remark: String?= null


    val isRefund = 0
    val totalPrice: String? = null
    val parentNumber: String?= null
    val type: String? = null
    val roleId: Long = 0
    val express: String?= null
    val expressNum: String? = null
    val payTime:Date? = null
    val createTime: Date? = null
    val expressFee = 0.0
    val expressType: Int? = null
    val finishTime: Date?= null
    val expressTime:Date?= null
    val sellerRemark: String? = null
    val userId: Long = 0

    val sourceType: String? = null
    val sourceId: Long = 0

    val finalPrice = 0.0


    val mallShop: MallShop? =null

    val userInfo: UserInfo? = null
}
