/*
 * A routed, Hilt-injected list fragment of mall orders that keeps its base class's content setup
 * and then applies its own background color and row layout.
 */
package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.mall.model.MallOrder
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/fast-buy-list-fragment")
@AndroidEntryPoint
class FastBuyListFragment : Hilt_FastBuyListFragment() {
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)

        // findViewById2 can return null here, so the background is applied only when the layout
        // view exists.
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

    /**
     * Position and data are ignored, so every order row uses the same layout.
     */
    override fun getItemLayoutId(position: Int, data: MallOrder) = R.layout.view_item_fast_buy_order
}
