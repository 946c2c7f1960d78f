/*
 * Models a product shown in a live room and turns its state into display values: drawables for the
 * enable and explain flags, a 1-based position and a price string. The flags are Ints, and only
 * the value 1 counts as set. Any other value selects the shared ui point drawable. index starts at
 * 0 and is a plain var.
 */
package com.dorriza.live.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.BaseModel
import com.dorriza.live.R

class LiveGoods : BaseModel() {
    var id: Long = 0
    var goodsId: Long = 0
    var name: String? = null
    var cover: String? = null
    var price: Double = 0.0
    var stock: Int = 0
    var sales: Int = 0
    var sort: String? = null
    var isEnable: Int = 0
    var isSell: Int = 0
    var isExplain: Int = 0
    var goodsType: String? = null
    var recordId: Long = 0

    /**
     * isEnable equal to 1 picks the live drawable, and 0 or any other value falls back to the ui
     * point drawable.
     */
    fun getEnableBg(context: Context): Drawable? {
        return if (isEnable == 1) {
            context.getDrawableRes(R.drawable.live_down_goods_bg)
        } else context.getDrawableRes(com.dorriza.ui.R.drawable.main_point)
    }

    fun getExplainBg(context: Context): Drawable? {
        return if (isExplain == 1) {
            context.getDrawableRes(R.drawable.live_red_point)
        } else context.getDrawableRes(com.dorriza.ui.R.drawable.main_point)
    }

    var index: Int = 0

    /**
     * index is 0-based, so index 0 gives "1" and index 4 gives "5".
     */
    fun getPosition(): String {
        return (index + 1).toString()

    }

    fun getPriceStr(context: Context): String {
        return getPrice(context, price)
    }

    /**
     * Prices above 100000 are divided by 10000 and passed to the live_count_unit format string, so
     * 250000.0 becomes 25.0 before formatting. A price of 100000 or less prints through
     * Double.toString, so 99.5 gives "99.5".
     */
    private fun getPrice(context: Context, price: Double): String {
        return if (price > 100000) {
            java.lang.String.format(context.getStringRes(R.string.live_count_unit), price / 10000)
        } else price.toString()
    }

}
