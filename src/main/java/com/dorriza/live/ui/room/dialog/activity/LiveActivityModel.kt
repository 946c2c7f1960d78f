/*
 * Holds the dialog's tabs and the id and type strings of the selected tab, which the dialog passes
 * to its child fragments.
 */
package com.dorriza.live.ui.room.dialog.activity

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.model.LiveActivityTab

class LiveActivityModel(app: Application) : UIViewModel(app) {

    var tabsList = ObservableField<List<LiveActivityTab>>()
    var recordId: Long = 0
    var roomId: Long = 0
    var type = ""
    var ownerType = ""
    val tabs = mutableListOf<LiveActivityTab>()

    /**
     * If several tabs are flagged as selected, the last one in list order wins.
     */
    fun syncSelectedTab() {
        tabs.forEach {
            if (it.isSelect) {
                recordId = it.id
                type = it.type
                ownerType = it.ownerType
            }
        }
    }

}
