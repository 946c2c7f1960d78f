/*
 * Gives callers the order endpoints. The two suspending calls run inside withApiContextResource,
 * which yields a Resource from the service's Result. The paging call hands the service's Flow
 * straight back.
 */
package com.dorriza.mall.api.repo

import android.content.Context
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.mall.api.OrderService
import com.dorriza.mall.model.MallOrder
import com.dorriza.mall.model.WxPayData
import com.dorriza.mall.model.from.FastBuyForm
import com.dorriza.mall.model.from.WxPayForm
import kotlinx.coroutines.flow.Flow

class MallOrderRepo(context:Context):BaseRepo(context) {

    /**
     * Obtained through BaseRepo's findService delegate rather than built here.
     */
    private val service:OrderService by findService()

    suspend fun fastBuy(form:FastBuyForm):Resource<MallOrder> = withApiContextResource {
        service.fastBuy(form)
    }

    suspend fun wxPay(form:WxPayForm):Resource<WxPayData> = withApiContextResource {
        service.wxPay(form)
    }

    /**
     * pageSize defaults to 15. Nothing wraps or redirects this Flow, so the caller gets exactly
     * what the service emits.
     */
    fun quickBuyPage(
        recordId:Long,
        page:Int,
        pageSize:Int = 15
    ):Flow<PageResultImpl<MallOrder>> = service.quickBuyPage(
        recordId,
        page,
        pageSize
    )
}
