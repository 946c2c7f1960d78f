/*
 * This is the routed push notification settings page. It gives the status bar and nav bar the
 * backgroundSub color with a light status bar style. It also edits the subscription groups before
 * the base class uses them.
 */
package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.im.model.PushSubscribes
import com.dorriza.yicui.im.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/push-setting-page")
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    /**
     * Blanks the groupName of the first entry only. The objects are changed in place and returned
     * in the same order. For a list [A, B], A gets an empty groupName and B keeps its name. An
     * empty list comes back empty.
     */
    override fun convertSubscribes(subscribe: List<PushSubscribes>): List<PushSubscribes> {
        return subscribe.mapIndexed { index, pushSubscribes ->
            if (index == 0) {
                pushSubscribes.groupName = ""
            }
            pushSubscribes
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
    }
}
