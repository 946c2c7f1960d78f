/*
 * Picker entry for a day of the month, labelled as the number followed by unit: day 5 with no unit
 * shows 5.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class Day(val day: Int, val unit: String = "") : IPickerViewData {

    override val pickerViewText: String
        get() = day.toString() + unit
}
