/*
 * A region node with a code, a parent code and nested child regions.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

class Area : BaseModel() {
    var code: String? = null
    var name: String? = null
    var parentCode: String? = null
    var children: List<Area>? = null
}
