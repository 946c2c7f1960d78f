/*
 * A banner entry; AppRepo turns each into a Category, dropping id and location.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

class Banner : BaseModel() {
    var id: Long = 0
    var title: String? = null
    var cover: String? = null
    var location: String? = null
    var targetPath: String? = null
    var targetType: String? = null
    var targetId: String? = null
}
