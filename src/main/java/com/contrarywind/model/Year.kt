/*
 * A picker-wheel year shown as its number followed by its unit.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class Year(val year: Int, val unit: String = "") : IPickerViewData {

    override val pickerViewText: String
        get() = year.toString() + unit

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    fun isLeapYear(): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
}
