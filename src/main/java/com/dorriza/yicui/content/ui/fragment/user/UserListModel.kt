/*
 * Holds the state for a user list screen, mainly whether a given user id is the signed-in user.
 * checkIsSelf asks the server for the current user's id inside launchApi and stores the comparison
 * in self.
 */
package com.dorriza.yicui.content.ui.fragment.user

import android.app.Application
import android.os.Bundle
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.log
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.enumType.UserListType

class UserListModel @ViewModelInject constructor(app: Application, val requestHandler: RequestHandler) : UIViewModel(app) {

    private val type = UserListType.message

    fun checkIsSelf(userId: Long) {
        launchApi {
            val data = requestHandler.requestSync("/user/selfId")
            val currentId = data.getLong("data")
            log(this, "current:$currentId")
            // The flag is written only from inside the launched block, after the request returns.
            // Reading self right after calling checkIsSelf can still give the old value, which is
            // false at first.
            self = userId == currentId
        }
    }

    var self = false
}
