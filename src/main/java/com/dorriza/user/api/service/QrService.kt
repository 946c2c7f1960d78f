/*
 * Declares the qrcode/v1 confirm post, which sends a code string as a form field and returns a
 * Flow of an untyped Result.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@ServicePath("qrcode/v1")
interface QrService {


    /**
     * 同意二维码授权
     */
    @FormUrlEncoded
    @POST("confirm")
    fun confirmQrCode(@Field("code") code: String): Flow<Result<Any>>

}
