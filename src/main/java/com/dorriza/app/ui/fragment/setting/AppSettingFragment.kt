package com.dorriza.app.ui.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.app.ui.upgradle.UpgradleManager
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.toCenterRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the settings page: the about, check-update, feedback, change-password and sign-out rows
 * are found by id in the subclass's layout; check-update asks the upgrade manager for a newer
 * version, change-password opens the set-password page, sign-out closes the page once the user
 * module has signed out.
 */
@AndroidEntryPoint
abstract class AppSettingFragment : Hilt_AppSettingFragment() {

    @Inject
    lateinit var upgradleManager: UpgradleManager

    private val settingModel by viewModels<AppSettingModel>()

    fun getAboutView(): View? = findViewById2(R.id.about)

    fun getUpgradeView(): View? = findViewById2(R.id.checkUpdate)

    fun getFeedbackView(): View? = findViewById2(R.id.feedback)

    fun getChangePwdView(): View? = findViewById2(R.id.changePwd)

    fun getLogoutView(): View? = findViewById2(R.id.logout)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        getUpgradeView()?.setClickListener { upgradleManager.checkUpgrade() }
        getFeedbackView()?.setClickListener { requireContext().navigateTo("/app/feedback-page".toCenterRoute()) }
        getChangePwdView()?.setClickListener { requireContext().navigateTo("/user/set-pwd-page") }
        getLogoutView()?.setClickListener { settingModel.logout() }
        settingModel.logoutResult.observeResource(this) {
            it.onSuccess { requireActivity().finish() }
        }
    }
}
