/*
 * Settings screen registered under the router path on the class, titled with the setting string.
 * After the base class builds the content in initContent, each entry gets a click handler that
 * opens another screen or runs an action. The about and upgrade views come from getters that may
 * return null, so their handlers are attached only when those views exist.
 */
package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.launchActivity
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.toCenterRoute
import com.dorriza.bugly.JbBugly
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.FragmentSettingBinding

@Route(path = "/project/setting-page")
class SettingFragment : Hilt_SettingFragment() {

    val binding by dataBindingDelegate<FragmentSettingBinding>(R.layout.fragment_setting)

    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override val title: String
        get() = getString(R.string.setting)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Uses the same backgroundSub colour as the status bar set in init, so the bar and the
        // navigation bar match.
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
        getAboutView()?.setClickListener {
            requireContext().launchActivity(AboutActivity::class)
        }

        binding.firstItemText.setClickListener {
            requireContext().launchActivity(InfoActivity::class)
        }

        binding.thirdItemText.setClickListener {
            // The web page shown is chosen by the key query parameter and titled with the
            // localized third-info string.
            requireContext().navigateTo("/app/webpage-page".toCenterRoute() + "?key=external_sdk_list&title=" + getString(R.string.third_info_list))
        }

        getUpgradeView()?.setClickListener {
            JbBugly.checkUpgrade()
        }

        binding.secondItemText.setClickListener {
            requireContext().navigateTo("/message/push-setting-page".toCenterRoute())
        }

    }
}
