package com.dorriza.yicui.app.ui

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColor
import com.dorriza.yicui.app.R

@Route(path = "/app/feedback-page")
class FeedbackFragment : Hilt_FeedbackFragment() {
    /**
     * The status bar is configured in init, before any view exists; it uses the same backgroundSub
     * color as the navigation bar below.
     */
    init {
        statusBar {
            b(getColor(R.color.backgroundSub))
            g(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Matches the navigation bar to the status bar color set in init.
        navigationBar.setBarColor(getColor(R.color.backgroundSub))
    }
}
