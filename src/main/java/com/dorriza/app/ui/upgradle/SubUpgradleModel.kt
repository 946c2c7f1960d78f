package com.dorriza.app.ui.upgradle

import android.app.Application
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import javax.inject.Inject

/**
 * Reads the newest version name the server offers (setting "app.version") for an UpgradleManager.
 */
class SubUpgradleModel @Inject constructor(app: Application, private val settingRepo: SettingRepo) : UIViewModel(app) {

    /** Calls [onResult] with the offered version name, or null when none could be read. */
    fun loadLatestVersion(onResult: (String?) -> Unit) {
        launchApi {
            val result = settingRepo.getSetting("app.version")
            onResult(if (result.status == SUCCESS) result.data?.value else null)
        }
    }
}
