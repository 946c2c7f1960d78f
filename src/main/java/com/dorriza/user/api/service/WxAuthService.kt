/*
 * Declares wx/auth/v1 login by code and registration, both returning Flow and defaulting localAuth
 * to SAVE.toString(). register sends a JSON Map body, and @JvmSuppressWildcards keeps Kotlin from
 * writing a wildcard into the Java parameter type, which Retrofit would reject.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.user.model.WxResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@ServicePath("wx/auth/v1")
interface WxAuthService {
    /**
     * appId has no default and follows the defaulted type, so Kotlin callers that skip type must
     * pass appId by name.
     */
    @FormUrlEncoded
    @POST("code")
    fun login(
        @Field("code") code:String,
        @Field("type") type:String = "wx_app",
        @Field("appId") appId:String,
        @Field("source") source:String = "android",
        @Header("localAuth") localSession: String = SAVE.toString()
    ):Flow<Result<WxResult>>

    /**
     * 注册
     */
    @Headers("Content-Type:application/json")
    @POST(" ")
    fun register(
        @Body userInfo: @JvmSuppressWildcards Map<String, Any?>,
        @Header("localAuth") localSession: String = SAVE.toString()
    ):Flow<Result<BaseUser>>

}
