/*
 * Reads and deletes the stored instant messages of a live record.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveMessage

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("live/record/im/v1")
internal interface LiveRecordImService {
    /**
     * sort defaults to "asc" and is non-null, so it is always sent.
     */
    @GET("page")
    suspend fun getData(
        @Query("recordId") recordId: Long,
        @Query("sort") sort: String = "asc"
    ): Result<List<LiveMessage>>

    /**
     * A message is addressed by msgSeq together with recordId, and both go as query parameters.
     */
    @DELETE("msg")
    suspend fun deleteMessage(
        @Query("msgSeq") msgSeq: Int,
        @Query("recordId") recordId: Long,
    ): Result<Any>
}
