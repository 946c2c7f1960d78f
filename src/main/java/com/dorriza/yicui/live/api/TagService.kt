/*
 * Declares the Retrofit endpoints for live tags and tag-user records under live/tag/v1, plus one
 * record-user endpoint. Suspend methods return a Result wrapper per request. The paged queries
 * return a Flow of PageResultImpl, so the Retrofit instance must carry a call adapter that can
 * build Flow.
 */
package com.dorriza.yicui.live.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.yicui.live.model.ExLiveTagInfo
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.model.form.LiveTagInfoForm
import com.dorriza.yicui.live.model.form.TagForm

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TagService {
    @POST("live/tag/v1")
    suspend fun addTag(@Body form: TagForm): Result<Any?>

    @POST("live/tag/v1/info")
    suspend fun addTagUser(@Body form: LiveTagInfoForm): Result<Any?>

    @DELETE("live/tag/v1/{id}")
    suspend fun deleteTag(@Path("id") id: Long): Result<Any?>

    @DELETE("live/tag/v1/info/{id}")
    suspend fun deleteTagInfo(@Path("id") id: Long): Result<Any?>

    @PUT("live/tag/v1/{id}")
    suspend fun editTag(@Path("id") id: Long, @Body form: TagForm): Result<Any?>

    @GET("live/tag/v1/list")
    suspend fun listTags(
        @Query("name") name: String?,
        @Query("tagUserId") tagUserId: Long,
        @Query("roleId") roleId: Long,
        @Query("type") type: String?,

    ): Result<List<Tag>>

    @GET("live/tag/v1/page")
    fun pageTags(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("name") name: String?,
        @Query("tagUserId") tagUserId: Long,
        @Query("roleId") roleId: Long,
        @Query("type") type: String
    ): Flow<PageResultImpl<Tag>>

    @GET("live/tag/v1/info-page")
    fun listTagInfoPage(
        @Query("recordId") recordId: Long,
        @Query("tagId") tagId: Long,
        @Query("page") page: Int,
        @Query("pageSize") size: Int
    ): Flow<PageResultImpl<ExLiveTagInfo>>

    @PUT("live/record/user/v1/{id}/tag")
    suspend fun setUserTag(@Path("id") id: Long, @Query("tag") tag: Int): Result<Any?>

    @GET("live/tag/v1/{id}")
    suspend fun getTag(@Path("id") id: Long): Result<Tag>
}
