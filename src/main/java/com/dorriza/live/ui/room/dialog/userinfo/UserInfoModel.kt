/*
 * Keeps the room id from the dialog arguments, the current live record and a followed flag.
 * followOrNot sends the current flag to the repository and flips it only when the call reports
 * SUCCESS.
 */
package com.dorriza.live.ui.room.dialog.userinfo

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveRecord

class UserInfoModel @ViewModelInject constructor(
    app: Application,
    private val roomRepo: LiveRoomRepo
) :
    UIViewModel(app) {
    var roomId = 0L
        /**
         * Only loadArguments writes this, so it stays 0 until arguments arrive.
         */
        private set

    val record = ObservableField<LiveRecord>()
    val followed = ObservableBoolean(false)
    fun loadArguments(extra: Bundle) {
        roomId = extra.getLong("roomId")
        val recordId = extra.getLong("recordId")
    }

    fun followOrNot() {
        launchApi() {
            // The current state is sent, not the wanted one: with followed false, a SUCCESS
            // response sets it to true. Any other status leaves the flag unchanged.
            if (roomRepo.followLiveRoomOrNot(roomId, followed.get()).status == SUCCESS) {
                followed.set(!followed.get())
            }
        }
    }

}
