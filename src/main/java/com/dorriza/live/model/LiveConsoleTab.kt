/*
 * Models one console tab whose label joins title and value and whose text color follows the
 * selection flag.
 */
package com.dorriza.live.model

import android.content.Context
import com.dorriza.base.ktx.getColorRes
import com.dorriza.ui.R

class LiveConsoleTab {
    var title: String? = null
    var value: String? = null
    var isSelect: Boolean = false
    var icon: String? = null

    /**
     * A null or empty value gives just the title, and a null title becomes the text "null";
     * otherwise title "Viewers" with value "12" gives "Viewers 12".
     */
    val tab: String
        get() = if (value == null || value!!.isEmpty()) {
            title.toString()
        } else {
            "$title $value"
        }

    fun getTextColor(context: Context): Int {
        return if (isSelect) {
            context.getColorRes(R.color.primaryText)
        } else {
            context.getColorRes(com.dorriza.live.R.color.live_console_un_select)
        }

    }

}
