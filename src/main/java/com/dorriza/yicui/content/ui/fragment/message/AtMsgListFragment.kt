/*
 * Styles the list screen it inherits from Hilt_AtMsgListFragment, giving the status bar and the
 * nav bar the same backgroundSub colour, with light status-bar appearance.
 */
package com.dorriza.yicui.content.ui.fragment.message

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.jalvolix.exbar.systemBar
import com.dorriza.yicui.content.R

@Route(path = "/content/content-at-list-page")
class AtMsgListFragment : Hilt_AtMsgListFragment() {

    /**
     * Set up at construction; the nav bar below uses setBarColor, where UserListFragment calls
     * setBackgroundColor.
     */
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // Runs after super.initContent; system bars apply only while attached to an activity.
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
        activity?.systemBar()
    }

}
