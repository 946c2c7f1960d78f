/*
 * Holds a product summary for lists and formats its money fields for display. Both string builders
 * pass the amount through getPrice, which shortens values above 10000; the price gets a size-13
 * unit prefix, while the brokerage gets a size-10 earn prefix followed by an unsized unit.
 */
package com.dorriza.mall.model

import android.content.Context
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.sizeSpan
import com.dorriza.base.model.BaseModel
import com.dorriza.mall.R

class SimpleMallSpu : BaseModel() {

    var id: Long = 0

    var collectCount = 0

    var cover: String? = null

    var price: Double = 0.0

    var name: String? = null

    var code: String? = null

    var isCollect: Int = 0

    var originPrice = 0.0

    var brokerageAmount = 0.0

    var tag: String? = null


    /**
     * 格式化带有前缀的价格
     */
    fun getPriceStr(context: Context): CharSequence = context.getStringRes(R.string.mall_price_unit).sizeSpan(13)
        .append(getPrice(context, price))

    /**
     * 格式化带有前缀的佣金
     */
    fun getBrokerageAmountStr(context: Context): CharSequence =
        context.getStringRes(R.string.mall_earn).sizeSpan(10).append(context.getStringRes(R.string.mall_price_unit) + getPrice(context, brokerageAmount))


    fun getCollectCountStr(): String = collectCount.toString()

    /**
     * Only 1 reads as true; 0, 2 or any other value is false.
     */
    val isCollectBol: Boolean
        get() = isCollect == 1

    /**
     * Values above 10000 are divided by 10000 before formatting, so 25000 becomes 2.5. Exactly
     * 10000 is not divided and prints as "10000.0" via toString.
     */
    private fun getPrice(context: Context, value: Double): String =
        if (value > 10000) {
            String.format(context.getStringRes(R.string.mall_price_format), value / 10000)
        } else {
            value.toString()
        }

    /**
     * Exact comparison with 0.0, so any nonzero amount, negative included, counts as brokerage.
     */
    fun hasBrokerage() = brokerageAmount != 0.0
}
