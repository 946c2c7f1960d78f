package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveReport
import com.dorriza.live.model.form.LiveReportForm

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 举报
 */
@ServicePath("live/report/v1")
interface LiveReportService {

    /**
     * 根据对象类型 获取举报原因
     * @param targetType 举报对象类型
     * @return List<LiveReport>  举报原因列表
     */
    @GET("type/list")
    suspend fun getReportTypes(@Query("targetType") targetType: String): Result<List<LiveReport>>

    /**
     * 举报
     * @param form 举报信息
     * @return Result<Any> 成功-任意，失败-错误异常
     */
    @Headers("Content-Type:application/json")
    @POST(" ")
    suspend fun submitReport(@Body form:LiveReportForm): Result<Any>
}
