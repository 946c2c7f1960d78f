/*
 * Fetches a URL with one shared OkHttp client on the IO dispatcher and reads the whole response
 * body into memory. One variant returns the bytes paired with the Content-Type header; the other
 * returns bytes only when that header names an image type. Both functions block inside
 * withContext, so they must be called from a coroutine.
 */
package com.dorriza.base.fileCache

import com.dorriza.base.network.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

object FileCache {
    private val client = ApiManager.createOkHttpClient()

    /**
     * Any non-2xx status gives null. A successful response can still give a pair holding a null
     * mime type or null bytes when the header or body is missing. Exceptions from execute()
     * propagate to the caller.
     */
    suspend fun toByteArray(url: String): Pair<String?, ByteArray?>? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .get()
            .url(url)
            .build()
        val call = client.newCall(request)
        // use closes the response on every path, including the early returns out of withContext.
        call.execute().use { response ->
            if (response.isSuccessful) {
                val mimeType = response.header("Content-Type")
                val raw = response.body?.source()?.readByteArray()
                return@withContext mimeType to raw
            }
        }
        return@withContext null
    }

    suspend fun toImgByteArray(url: String): ByteArray? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .get()
            .url(url)
            .build()
        val call = client.newCall(request)
        call.execute().use { response ->
            if (response.isSuccessful) {
                // 确认是图片类型
                val mimeType = response.header("Content-Type")
                // A plain substring check, so "image/png" passes, while a missing header or
                // something like "text/html" makes the function return null.
                if (mimeType != null && mimeType.contains("image")) {
                    return@withContext response.body?.source()?.readByteArray()
                }
            }
        }
        return@withContext null
    }

}
