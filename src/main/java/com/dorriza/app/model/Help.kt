/*
 * A help entry; SettingRepo.listHelps returns a list of these.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

class Help : BaseModel() {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
}
