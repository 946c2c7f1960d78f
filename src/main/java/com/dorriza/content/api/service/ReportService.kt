package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.from.ReportFrom
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 举报接口
 */
@ServicePath("content/report/v1")
interface ReportService {

    // 举报理由列表，target 为 content / comment / user
    @GET("type/list")
    fun getReportTypes(@Query("target") target: String): Flow<Result<List<ReportType>>>

    // 创建举报
    @POST(" ")
    @Headers("Content-Type:application/json")
    fun createReport(@Body from: ReportFrom): Flow<Result<Any?>>
}
