/*
 * Start panel for an anchor's push. After the base content is built, it binds pushModel into the
 * fragment_start_anchor_panel data binding. It also shifts the userInfo view down by the height of
 * the immersive status bar.
 */
package com.dorriza.yicui.live.ui.fragment.push

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.FragmentStartAnchorPanelBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-anchor-start-fragment")
class LivePushStartPanel : Hilt_LivePushStartPanel() {
    /**
     * With immersive() set, content can sit under the bar, which is why userInfo gets an extra top
     * margin of the bar's height.
     */
    val statusBar: Bar by statusBar {
        immersive()
    }
    val userInfoView: View? by findViewDelegate(R.id.userInfo)
    val binding: FragmentStartAnchorPanelBinding by dataBindingDelegate(R.layout.fragment_start_anchor_panel)
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // This runs after super.initContent, so the binding receives pushModel only once the base
        // content exists.
        binding.setPushModel(pushModel)
        // Does nothing when R.id.userInfo is missing; otherwise the parent must supply
        // MarginLayoutParams, and statusBar.getHeight() is added to the existing top margin.
        userInfoView?.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += statusBar.getHeight()
            setLayoutParams(layoutParams)
        }
    }
}
