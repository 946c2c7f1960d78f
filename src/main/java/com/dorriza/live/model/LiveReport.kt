/*
 * Holds one report option with an id, a name, and business and target types.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel

class LiveReport : BaseModel() {
    val id: Long = 0
    val name: String? = null
    val business: String? = null
    val targetType: String? = null
}
