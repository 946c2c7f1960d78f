/*
 * Moves the inherited over panel below the status bar. After the base content is built, it adds
 * the bar's height to the parent's top margin.
 */
package com.dorriza.yicui.live.ui.fragment.push

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.statusBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/push-over-fragment")
class LivePushOverPanel  : Hilt_LivePushOverPanel() {
    val statusBar: Bar by statusBar { }
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        parent.apply {
            // The cast throws unless the parent's layout params are MarginLayoutParams. The +=
            // adds to any top margin that is already set.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += statusBar.getHeight()
            setLayoutParams(layoutParams)
        }
    }
}
