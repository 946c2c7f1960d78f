/*
 * Picker entry for an hour, minute or second, zero-padded below 10, so 5 shows as 05.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * 时分秒
 */
data class Time(val value: Int) : IPickerViewData {
    override val pickerViewText: String
        get() {
            if (value < 10) return "0$value"
            return value.toString()
        }
}
