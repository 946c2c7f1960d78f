/*
 * Routed page at "/app/feedback-page" that tints the status bar and navigation bar with
 * backgroundSub and gives the status bar a light appearance.
 */
package com.dorriza.yicui.app.ui

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.getColorRes
import com.dorriza.yicui.app.R

@Route(path = "/app/feedback-page")
class FeedbackFragment : Hilt_FeedbackFragment() {
    init {
        statusBar {
            color = requireContext().getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // Set after super.initContent, so the inherited setup runs before this color is applied.
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))
    }
}
