/*
 * Month number 1–12 for the picker, labelled from an optional name array, with day-count helpers
 * for the day wheel. monthNames is not a constructor property, so the data-class defaults skip it.
 * The hand-written equals and hashCode include it and compare it by content.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData
import kotlin.ranges.IntRange

/**
 * 1-12
 */
data class Month(val month: Int) : IPickerViewData {
    internal var monthNames: Array<String>? = null

    /**
     * With no names set the label is empty. With names set, month 13 throws an index error.
     */
    override val pickerViewText: String
        get() = monthNames?.get(month - 1) ?: ""

    fun getDaySize(year: Year): Int {
        return when (month) {
            // Month 0 counts as 31 days here, while getDays sends 0 to the February branch.
            1, 3, 5, 7, 8, 10, 12, 0 -> 31
            4, 6, 9, 11 -> 30
            else -> if (year.isLeapYear()) 29 else 28
        }
    }

    fun getDays(isLeapYear: Boolean): IntRange = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 1..31
        4, 6, 9, 11 -> 1..30
        else -> if (isLeapYear) 1..29 else 1..28
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Month

        if (month != other.month) return false
        // contentEquals treats two null arrays as equal.
        if (!monthNames.contentEquals(other.monthNames)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = month
        result = 31 * result + monthNames.contentHashCode()
        return result
    }
}
