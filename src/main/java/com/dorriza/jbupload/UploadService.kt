/*
 * The Retrofit declaration of the upload call and the file url it returns.
 */
package com.dorriza.jbupload

import com.dorriza.base.model.api.Result
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 应用服务端的文件上传：key 为云存储路径，请求体为文件内容
 */
interface UploadService {

    /**
     * The file is sent as the raw request body, not as multipart.
     */
    @POST("upload")
    suspend fun upload(@Query("key") key: String, @Body file: RequestBody): Result<UploadedFile>
}

/**
 * 上传后的文件地址
 */
data class UploadedFile(val url: String)
