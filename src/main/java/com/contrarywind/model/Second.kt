/*
 * Picker entry for a second: values below 10 get a leading zero, so 7 shows as 07.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class Second(val second: Int) : IPickerViewData {

    override val pickerViewText: String
        get() {
            if (second < 10) return "0$second"
            return second.toString()
        }
}
