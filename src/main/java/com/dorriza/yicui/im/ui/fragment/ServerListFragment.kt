/*
 * This is the routed message list page. It only sets a light status bar style and gives the nav
 * bar the backgroundSub color.
 */
package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.yicui.im.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/message-list-page")
class ServerListFragment : Hilt_ServerListFragment() {
    init {
        // No status bar color is set here, only the light appearance.
        statusBar {
            setAppearanceLight(true)
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
    }
}
