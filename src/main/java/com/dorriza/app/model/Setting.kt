/*
 * A keyed setting; SysDataService passes on only its value.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

class Setting : BaseModel() {
    var key: String? = null
    var name: String? = null
    var value: String? = null
}
