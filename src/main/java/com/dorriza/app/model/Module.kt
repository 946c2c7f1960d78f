/*
 * An entry from AppService.listModules, with an icon and a target path, type and id.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

class Module : BaseModel() {
    var id: Long = 0
    var name: String? = null
    var icon: String? = null
    var targetPath: String? = null
    var targetType: String? = null
    var targetId: String? = null
}
