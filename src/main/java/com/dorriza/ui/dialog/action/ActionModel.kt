/*
 * Holds the dialog's location, target id and target, defaulting to empty, -1 and null.
 */
package com.dorriza.ui.dialog.action

import android.app.Application
import com.dorriza.base.model.BaseModel
import com.dorriza.base.viewmodel.UIViewModel

class ActionModel(app: Application) : UIViewModel(app) {
    var target: BaseModel? = null
    var location: String = ""
    var targetId = -1L
}
