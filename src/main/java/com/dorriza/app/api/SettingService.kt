/*
 * Declares the Retrofit calls to the "sys/v1" service for settings, system params, web pages, help
 * lists and feedback. The setting and setting/sub endpoints each come in two forms: a suspend form
 * that returns Result directly for one-shot calls, and a Flow form for stream-style callers.
 * Feedback is the only POST here, and it sends its form as a JSON body.
 */
package com.dorriza.app.api

import com.dorriza.app.model.FeedbackForm
import com.dorriza.app.model.Help
import com.dorriza.app.model.Setting
import com.dorriza.app.model.SettingItem
import com.dorriza.app.model.SysParam
import com.dorriza.app.model.Web
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@ServicePath("sys/v1")
interface SettingService {
    @GET("setting")
    suspend fun getSetting(@Query("key") key: String): Result<Setting>

    @GET("setting")
    fun getSettingFlow(@Query("key") key: String): Flow<Result<Setting>>

    @GET("param")
    suspend fun listSysParams(@Query("key") key: String): Result<List<SysParam>>

    @GET("page")
    suspend fun getWeb(@Query("key") key: String): Result<Web>

    @GET("help/list")
    fun listHelps(): Flow<Result<List<Help>>>

    @GET("setting/sub")
    suspend fun getSettingItem(@Query("key") key: String, @Query("subKey") subKey: String): Result<SettingItem>

    @GET("setting/sub")
    fun getSettingItemFlow(@Query("key") key: String, @Query("subKey") subKey: String): Flow<Result<SettingItem>>

    @POST("feedback")
    @Headers("Content-Type:application/json")
    suspend fun submitFeedback(@Body feedbackForm: FeedbackForm): Result<Any>


}
