/*
 * A named item whose picker wheel text is simply its name.
 */
package com.contrarywind.model

import com.contrarywind.interfaces.IPickerViewData

data class Area(val name: String) : IPickerViewData {
    override val pickerViewText: String
        get() = name
}
