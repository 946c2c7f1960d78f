/*
 * Declares Retrofit GET endpoints that fetch content category lists, each as a Flow of Result
 * wrapping ContentCategoryPO items; the column list takes an id plus three Int flags for follow,
 * like and collect status.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.modelPO.ContentCategoryPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both endpoints below share this one annotated path value.
 */
@ServicePath("content/category/v1")
interface CategoryService {

    // 获取栏目列表
    @GET("column/list")
    fun getColumnList(
        @Query("columnId") appColumnId: Long, // 栏目id
        @Query("hasFollowStatus") hasFollowStatus: Int, // 是否返回关注状态
        @Query("hasLike") hasLike: Int, // 是否返回点赞状态
        @Query("hasCollect") hasCollect: Int, // 是否返回收藏状态
    ): Flow<Result<List<ContentCategoryPO>>>

    /**
     * 获取置顶栏目
     */
    @GET("top/list")
    fun getTopList(): Flow<Result<List<ContentCategoryPO>>>
}
