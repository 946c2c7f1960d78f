/*
 * Holds the record id for the quick-buy order list and turns each page request into a
 * MallOrderRepo.quickBuyPage call for that record.
 */
package com.dorriza.mall.ui.fragment.fastbuy

import android.app.Application
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.mall.api.repo.MallOrderRepo
import com.dorriza.mall.model.MallOrder
import kotlinx.coroutines.flow.Flow

class FastBuyModel constructor(
    app:Application,
    private val orderRepo: MallOrderRepo
): UIViewModel(app){



    /**
     * Stays 0 until the fragment copies it from its arguments; loadOrders reads it on each call.
     */
    var recordId = 0L

    fun loadOrders(page: Int): Flow<PageResultImpl<MallOrder>> {
        return  orderRepo.quickBuyPage(recordId,page)
    }
}
