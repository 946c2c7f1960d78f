/*
 * A page item that draws every SimpleMallSpu with the same mall_view_item_spu layout, whatever its
 * position.
 */
package com.dorriza.mall.ui.item

import com.dorriza.mall.R
import com.dorriza.mall.model.SimpleMallSpu
import com.dorriza.ui.fragment.page.PageItem

/**
 * 商品列表的一格：布局绑定 spu（价格、佣金、收藏数）
 */
open class SpuItem : PageItem<SimpleMallSpu>() {

    override fun getLayoutRes(position: Int) = R.layout.mall_view_item_spu
}
