package com.dorriza.app.ui.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorriza.app.R
import com.dorriza.app.ui.upgradle.UpgradleManager
import com.dorriza.base.ktx.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the settings page: the about and check-update rows are found by id in the subclass's
 * layout; check-update asks the upgrade manager for a newer version.
 */
@AndroidEntryPoint
abstract class AppSettingFragment : Hilt_AppSettingFragment() {

    @Inject
    lateinit var upgradleManager: UpgradleManager

    fun getAboutView(): View? = findViewById2(R.id.about)

    fun getUpgradeView(): View? = findViewById2(R.id.checkUpdate)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        getUpgradeView()?.setClickListener { upgradleManager.checkUpgrade() }
    }
}
