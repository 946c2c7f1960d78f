/*
 * Holds the service account a screen shows and loads that account's notices page by page.
 * parseArguments has to run before loadPage, because loadPage reads serviceId. Each page's results
 * are mapped into ServerNotice items.
 */
package com.dorriza.im.ui.fragment.server

import android.app.Application
import android.os.Bundle
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.model.ServerNotice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IMServerModel(app: Application, private val repo: IMRepo) : UIViewModel(app) {

    var serviceId = 0L
        private set

    /**
     * The service account comes as "serviceId" (or "roleId"), as a number or a route query's string.
     */
    fun parseArguments(args: Bundle) {
        // serviceId is tried first, and a key that is absent or not a number falls through to
        // roleId. For example, serviceId="abc" with roleId=12 gives 12, and if neither key parses
        // the id is 0.
        serviceId = listOf("serviceId", "roleId").firstNotNullOfOrNull { key ->
            args.get(key)?.toString()?.toLongOrNull()
        } ?: 0L
    }

    fun loadPage(page: Int, pageSize: Int): Flow<PageResult<ServerNotice>> =
        repo.listServiceNoticePage(serviceId, page, pageSize).map { result -> result.mapPageResult { ServerNotice.from(it) } }
}
