/*
 * Holds the detail screen's state: period index, title, key and cached-user access through
 * AuthorRepo.
 */
package com.dorriza.yicui.ui.fragment.setting

import android.app.Application
import androidx.databinding.ObservableInt
import com.dorriza.base.model.BaseUser
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InfoModel @Inject constructor(
    app: Application,
    val repo: AuthorRepo
) : UIViewModel(app) {


    /**
     * Starts at 0, the 7-day period; changes notify observers, and each change triggers a reload.
     */
    val periodIndex = ObservableInt(0)
    fun setPeriodIndex(index:Int) { periodIndex.set( index) }
    var title = ""
    fun getUser(): BaseUser {
        return  repo.getCachedUser()
    }
    var key=""
}
