/*
 * Compares the installed version name with the version the server offers and reports the outcome
 * in a short toast.
 */
package com.dorriza.app.ui.upgradle

import android.content.Context
import com.dorriza.app.R
import com.dorriza.base.utils.showShortToast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Checks whether the server offers a newer version than the installed one and says so.
 */
class UpgradleManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val model: SubUpgradleModel
) {

    fun checkUpgrade() {
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        model.loadLatestVersion { latest ->
            if (latest.isNullOrEmpty() || latest == current) {
                context.showShortToast(context.getString(R.string.app_upgrade_latest))
            } else {
                context.showShortToast(context.getString(R.string.app_upgrade_found, latest))
            }
        }
    }
}
