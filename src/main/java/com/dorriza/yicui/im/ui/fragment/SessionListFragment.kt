/*
 * This session list runs inside MessageFragment's tabs. It listens for the main tab reselection
 * event and scrolls its list back to the top.
 */
package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dorriza.base.ktx.observeEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionListFragment : Hilt_SessionListFragment() {
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        observeEvent("mainOnTabReselected") {
            // Scroll back to the top when the message tab is reselected while visible
            if (it.getInt("position", -1) == 2 && lifecycle.currentState == Lifecycle.State.RESUMED) {
                recyclerView()?.smoothScrollToPosition(0)
            }
        }
    }
}
