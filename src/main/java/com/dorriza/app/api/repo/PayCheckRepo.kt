/*
 * Runs the pay-state query for an order number through withApiContextResource, which hands back
 * the service's answer as a Resource; SysDataService calls it for "checkPayState".
 */
package com.dorriza.app.api.repo

import android.content.Context
import com.dorriza.app.api.PayCheckService
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.network.repo.BaseRepo

/**
 * 支付单状态查询
 */
class PayCheckRepo(context: Context) : BaseRepo(context) {

    private val service: PayCheckService by findService()

    suspend fun queryPayState(num: String) = withApiContextResource { service.queryPayState(num) }
}
