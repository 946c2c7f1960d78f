package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.getCompatColor
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.navigate
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.startActivity
import com.dorriza.base.toCenterRoute
import com.dorriza.bugly.JbBugly
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.FragmentSettingBinding

@Route(path = "/project/setting-page")
class SettingFragment : Hilt_SettingFragment() {

    val binding by dataBinding<FragmentSettingBinding>(R.layout.fragment_setting)

    init {
        statusBar {
            setBarColor(getCompatColor(R.color.backgroundSub))
            setDarkFont(true)
        }
    }

    override fun getTitleText(): String = getResString(R.string.setting)

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)
        // The title bar uses the same backgroundSub color as the status bar set in init, so the
        // two read as one band.
        getTitleBar().setBarColor(getCompatColor(R.color.backgroundSub))
        // getAboutView() may return null, in which case no about click is wired.
        getAboutView()?.onClick {
            startActivity(AboutActivity::class)
        }

        binding.infoList.onClick {
            startActivity(InfoActivity::class)
        }

        binding.thirdInfoList.onClick {
            // The page key and the localized title are passed as query parameters. The title is
            // appended as-is.
            navigate("/app/webpage-page".toCenterRoute() + "?key=external_sdk_list&title=" + getResString(R.string.third_info_list))
        }

        getUpgradeView()?.onClick {
            JbBugly.checkUpgrade()
        }

        binding.notificationSetting.onClick {
            navigate("/message/push-setting-page".toCenterRoute())
        }

    }
}
