/*
 * Selectable goods item whose price text is the unit string, given a size span of 13, followed by
 * the amount; large amounts are scaled down first.
 */
package com.dorriza.mall.model

import android.content.Context
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.sizeSpan
import com.dorriza.mall.R

data class MallSelectSpu(val cover: String?, val price: Double, val stock: Int, val title: String?, val goodsId: Long, var isSelect: Int = 0) {


    fun getPriceStr(context: Context): CharSequence {
        return context.getStringRes(R.string.mall_price_unit).sizeSpan(13).append(getPrice(context, price))
    }

    // Prices above 10000 are shown in units of ten thousand
    private fun getPrice(context: Context, d: Double): String {
        // The comparison is strict: 10000 prints as "10000.0", while 25000 is divided down to 2.5
        // and passed to the format resource.
        if (d > 10000) {
            return String.format(context.getStringRes(R.string.mall_price_format), d / 10000).toString()
        } else {
            return "$d"
        }
    }


}
