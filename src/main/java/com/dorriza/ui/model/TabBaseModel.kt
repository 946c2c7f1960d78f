/*
 * Open base for tab data: optional icon and name, plus selection flag.
 */
package com.dorriza.ui.model

import com.dorriza.base.model.BaseModel

open class TabBaseModel : BaseModel() {
    var icon: String? = null
    var name: String? = null
    var isSelect = false
}
