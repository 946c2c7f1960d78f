package com.dorriza.mall.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.mall.model.po.MallCategoryPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("mall/category/v1")
interface CategoryService {

    /**
     * Both parameters are nullable; Retrofit leaves a null one out of the request.
     */
    @GET("list")
    fun listCategories(
        @Query("name") name:String?,
        @Query("parentCode") parentCode:String?
    ):Flow<Result<List<MallCategoryPO>>>
}
