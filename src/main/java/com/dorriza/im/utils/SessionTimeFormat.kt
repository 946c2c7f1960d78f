/*
 * Formats a session's last-activity date for a text view, using less detail for recent dates. The
 * view is used only to reach its context for string resources.
 */
package com.dorriza.im.utils

import android.widget.TextView
import com.dorriza.base.ktx.diffDays
import com.dorriza.base.ktx.diffYears
import com.dorriza.base.ktx.formatWeekday
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.ktx.getStringRes
import com.dorriza.im.R
import java.text.DateFormat
import java.util.Date

object SessionTimeFormat {
    /**
     * Shared by every caller and replaceable; its output goes through the ":"-based trimming
     * below.
     */
    var timeFormat: DateFormat = DateFormat.getTimeInstance()

    fun formatTime(view: TextView, date: Date?): String {
        if (date == null) {
            return "--"
        }
        // Both differences are taken against the current moment, so the result depends on when the
        // view is bound.
        val daysTemp = date.diffDays(Date())
        val yearsTemp = date.diffYears(Date())
        // Keeps the hours and minutes, the text before the last ":", e.g. "14:05:09" gives "14:05"; the
        // formatted time must contain ":".
        val time = timeFormat.format(date).toString().run { subSequence(0, lastIndexOf(":")).toString() }
        // Cases are checked in order, so a difference of 3 days shows only the weekday with no
        // time. The year check is reached only when the difference is above 5, where it picks
        // either date with time or date alone.
        return when {
            daysTemp == 0 -> {
                time
            }
            daysTemp == 1 -> {
                "${view.context.getStringRes(R.string.yesterday)} $time"
            }
            daysTemp <= 5 -> {
                date.formatWeekday()
            }
            yearsTemp < 1 -> {
                date.formatWithDefaults(view.context.getStringRes(R.string.im_chat_time_format)) + " $time"
            }
            else -> {
                date.formatWithDefaults(view.context.getStringRes(R.string.im_chat_date_format))
            }
        }
    }

}
