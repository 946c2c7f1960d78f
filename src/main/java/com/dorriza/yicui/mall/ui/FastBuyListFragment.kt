package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.mall.model.MallOrder
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/fast-buy-list-fragment")
@AndroidEntryPoint
class FastBuyListFragment : MallOrderListFragment() {
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        // Runs after super so the base layout exists; if no view has this id, the background is
        // left unchanged.
        findView(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

    override fun getItemLayout(position: Int, item: MallOrder?) = R.layout.view_item_fast_buy_order
}
