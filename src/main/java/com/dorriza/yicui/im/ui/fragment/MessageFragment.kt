/*
 * This is the routed message tab page. Its tab fragments are all session lists, and it styles the
 * navigation bar after the base setup.
 */
package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.createFragment
import com.dorriza.yicui.im.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/session-page")
class MessageFragment : Hilt_MessageFragment() {
    /**
     * The index is ignored. Every tab gets a new SessionListFragment created with no arguments.
     */
    override fun createTabFragment(i: Int): Fragment {
        return SessionListFragment::class.createFragment(null)
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
        // Hides the left view of the navigation bar, leaving the page with no left-side control.
        navBar.getLeftView().visibility = View.GONE
    }
}
