package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.from.ImageAndTextFrom
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.model.modelPO.ContentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 内容接口
 */
@ServicePath("content/content/v1")
interface ContentService {

    // 内容详情
    @GET("{id}")
    fun getContent(@Path("id") contentId: Long): Flow<Result<ContentPO>>

    /**
     * 内容列表：type 为列表类型（column / follow / search / view / category / topic / user），
     * 其余条件按类型取用；contentTypes 为逗号分隔的内容类型。
     */
    @GET("page")
    fun getContentPage(
        @Query("type") listType: String?,
        @Query("contentTypes") contentTypes: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("sort") sortMode: Int = 0,
        @Query("columnId") columnId: Long? = null,
        @Query("userId") userId: Long? = null,
        @Query("code") code: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("topicId") topicId: Long? = null,
        @Query("topicType") topicType: String? = null,
        @Query("location") location: String? = null
    ): Flow<PageResultImpl<ContentPO>>

    /**
     * 点赞
     * @param status 0=取消， 1=点赞
     */
    @FormUrlEncoded
    @POST("{id}/like")
    fun likeContent(@Path("id") contentId: Long, @Field("status") status: Int): Flow<Result<Any?>>

    /**
     * 收藏
     * @param status 0=取消， 1=收藏
     */
    @FormUrlEncoded
    @POST("{id}/collect")
    fun collectContent(@Path("id") contentId: Long, @Field("status") status: Int): Flow<Result<Any?>>

    // 删除内容
    @DELETE("{id}")
    fun deleteContent(@Path("id") contentId: Long): Flow<Result<Any?>>

    // 发布短视频
    @POST("short-video")
    @Headers("Content-Type:application/json")
    fun publishShortVideo(@Body from: ShortVideoFrom): Flow<Result<Any?>>

    // 发布图文
    @POST("image-text")
    @Headers("Content-Type:application/json")
    fun publishImageAndText(@Body from: ImageAndTextFrom): Flow<Result<Any?>>
}
