/*
 * Declares Retrofit calls for live records: paged listing by status, detail, creation, like counts
 * and closing. getRecordPage returns a Flow of pages and has no default arguments, while the rest
 * are suspend calls wrapped in Result.
 */
package com.dorriza.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveStatus

import kotlinx.coroutines.flow.Flow

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getRecordDetail sends whichever of id and roomId is non-null, and passing both as null sends
 * neither. createRecord and updateLikeCount send form-encoded fields. The like-count and close
 * calls fill {id} from a roomId argument.
 */
@ServicePath("live/record/v1")
internal interface LiveRecordService {

    //分页获取场次信息
    @GET("page")
    fun getRecordPage(
        @Query("status") status: LiveStatus, @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<PageResultImpl<LiveRecord>>

    //查询场次详情
    @GET("detail")
    suspend fun getRecordDetail(
        @Query("id") id: Long? = null,
        @Query("roomId") roomId: Long? = null
    ): Result<LiveRecord>

    //创建场次
    @FormUrlEncoded
    @POST(" ")
    suspend fun createRecord(
        @Field("line") line: String,
        @Field("roomId") roomId: Long
    ): Result<LiveRecord>

    //更新点赞数量
    @FormUrlEncoded
    @POST("{id}/like-count")
    suspend fun updateLikeCount(
        @Path("id") roomId: Long, @Field("likeCount") likeCount: Int
    ): Result<Int>

    //获取点赞数量
    @GET("{id}/like-count")
    suspend fun getLikeCount(
        @Path("id") roomId: Long
    ): Result<Int>

    //关闭场次
    @DELETE("{id}/close")
    suspend fun closeRecord(
        @Path("id") roomId: Long
    ): Result<LiveRecord>
}
