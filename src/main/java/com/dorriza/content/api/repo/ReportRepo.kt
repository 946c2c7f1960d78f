/*
 * Turns ReportService calls into LiveData for the UI. getList loads the report types for one
 * target and caches them under a per-target key. report submits a ReportFrom and wraps the outcome
 * in a Resource.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.data.cache.Both
import com.dorriza.base.network.data.cache.cache
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapResult
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ReportService
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.enumType.ReportTarget
import com.dorriza.content.model.from.ReportFrom

class ReportRepo(context: Context) : BaseRepo(context) {

    val service: ReportService by findService()

    /**
     * 获取举报列表
     */
    fun getList(type: ReportTarget): LiveData<List<ReportType>> {
        // The local name shadows the property, but the right side still calls the property's
        // service.
        val service = service.getReportTypes(type.name)
        // A target named X gives "report_X", so each target's list is cached separately.
        val key = "report_" + type.name
        return service
            .cache(key, Both, createCache())//使用缓存
            .mapResult { _, _ -> }
            .asLiveData()
    }

    /**
     * 创建一个举报
     */
    fun report(from: ReportFrom): LiveData<Resource<Any?>> {
        // Unlike getList, this call is not cached, so each report goes straight to the service.
        return service.createReport(from)
            .mapResource()
            .asLiveData()
    }


}
