package com.dorriza.yicui.im.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.newFragment
import com.dorriza.yicui.im.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/session-page")
class MessageFragment : TabFragment() {
    /**
     * Every tab index gets a fresh SessionListFragment with no arguments, so i is ignored.
     */
    override fun createTabFragment(i: Int): Fragment {
        return newFragment(SessionListFragment::class, null)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        titleBar().setBackgroundColor(colorOf(R.color.backgroundSub))
        // The left title-bar view is hidden, leaving this page without a back control.
        titleBar().leftView.visibility = View.GONE
    }
}
