/*
 * Pages the quick-buy orders of one record into a list that uses a single item layout.
 * handleArguments stores the record id on FastBuyModel, and each loadPage call asks the model for
 * that page, so the id must be set before the first load.
 */
package com.dorriza.mall.ui.fragment.fastbuy

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.mall.R
import com.dorriza.mall.model.MallOrder
import kotlinx.coroutines.flow.Flow

open class FastBuyListFragment : Hilt_FastBuyListFragment<MallOrder>() {


    private val viewModelLazy = viewModels<FastBuyModel>()

    private val viewModel : FastBuyModel get() = viewModelLazy.value


    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        // Without a "recordId" argument the id becomes 0.
        viewModel.recordId = bundle.getLong("recordId")

    }


    override fun loadPage(page: Int, pageCount: Int): Flow<PageResult<MallOrder>> {
        return  viewModel.loadOrders(page)
    }

    override fun getItemLayoutId(position: Int, data: MallOrder): Int {
        return R.layout.mall_view_item_fast_buy_order
    }

    /**
     * Refreshes on every resume, so returning from another screen shows current orders.
     */
    override fun onResume() {
        super.onResume()

        refresh()
    }

}
