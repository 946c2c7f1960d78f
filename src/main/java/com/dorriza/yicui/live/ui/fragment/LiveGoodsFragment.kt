/*
 * Customizes an inherited goods list screen: when it is empty it shows a fixed message with
 * R.drawable.ic_empty, and its content view gets a different background color.
 */
package com.dorriza.yicui.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.showEmptyView
import com.dorriza.yicui.live.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-goods-list-fragment")
class LiveGoodsFragment : Hilt_LiveGoodsFragment(){
    override fun showEmptyView(parent: ViewGroup) {
        parent.showEmptyView("主播正在认真选品", icon = R.drawable.ic_empty)
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // This runs after super.initContent so the base content exists first, and the ?. call
        // skips it when findViewById2 finds no R.id.layout.
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }
}
