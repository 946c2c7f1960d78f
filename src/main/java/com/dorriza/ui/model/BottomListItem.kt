package com.dorriza.ui.model

import com.dorriza.base.model.BaseModel

/**
 * Entry of a bottom list. All three fields are required and non-null; the id is set after the item is built.
 */
data class BottomListItem(
    val name: String,
    val business: String,
    val targetType: String
) : BaseModel() {
    var id: Long = 0
}
