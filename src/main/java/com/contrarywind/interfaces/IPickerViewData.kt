package com.contrarywind.interfaces

/**
 * The text a picker wheel shows for an item.
 */
interface IPickerViewData {
    val pickerViewText: String
}
