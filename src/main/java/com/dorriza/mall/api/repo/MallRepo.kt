/*
 * MallRepo wraps the mall's spu, category, statistics and activity services and turns their
 * results into Flow, LiveData or plain suspend values for callers. Each spu listing method
 * forwards its arguments to one SpuService call and returns that call's raw page flow of
 * MallSpuPO, with a default page size of 15. getSpus and getSelectSpus sit on top of these listing
 * methods and convert each item on the page into a UI model. Category and activity results are
 * also reshaped item by item before they reach callers.
 */
package com.dorriza.mall.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.dataMap
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.mapPageResultImpl
import com.dorriza.base.ktx.withApiContext
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapPage
import com.dorriza.base.network.repo.mapResource
import com.dorriza.base.network.repo.mapResult
import com.dorriza.mall.api.ActivityService
import com.dorriza.mall.api.CategoryService
import com.dorriza.mall.api.SpuService
import com.dorriza.mall.api.StatisticsService
import com.dorriza.mall.model.MallActivity
import com.dorriza.mall.model.MallCategory
import com.dorriza.mall.model.MallSelectSpu
import com.dorriza.mall.model.OrderCount
import com.dorriza.mall.model.SimpleMallSpu
import com.dorriza.mall.model.po.MallSpuPO
import com.dorriza.mall.model.type.SpuListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MallRepo(context: Context) : BaseRepo(context) {

    /**
     * Each service here is supplied through BaseRepo's findService delegate.
     */
    private val categoryService: CategoryService by findService()

    private val service: SpuService by findService()

    private val sService: StatisticsService by findService()

    private val aService: ActivityService by findService()

    /**
     * mapResource wraps the collect call's outcome in a Resource, and asLiveData exposes it, so
     * observers see the request state as well as the data.
     */
    fun collectOrNot(id: Long, type: Int): LiveData<Resource<Any>> =
        service.collect(id, type).mapResource().asLiveData()


    suspend fun getOrderCount(): List<OrderCount> {
        // withApiContext can yield null here, so the elvis turns that into an empty list and
        // callers never receive null.
        return withApiContext {
            sService.orderCount()
        } ?: emptyList()
    }


    /**
     * The membership test compares the string form of each spu id, so array must hold plain
     * decimal ids: id 42 matches "42" but not "042".
     */
    fun getSelectSpus(id: Long, pageNo: Int, array: Array<String>): Flow<PageResult<MallSelectSpu>> {
       // The id is passed on as the role id. Every spu on the page is converted, and any not found
       // in array gets isSelect 0.
       return fetchRoleSpuPage(id, pageNo).mapPage {
                // 2 marks a spu whose id is already in the given array
                MallSelectSpu(cover = it.cover, price = it.price, stock = it.stock, title = it.name, goodsId = it.id, isSelect = if (array.contains(it.id.toString())) 2 else 0)
            }
    }


    /**
     * 获取分类列表
     */
    fun getCategories(parentCode: String? = null, categoryType: String? = null): LiveData<List<MallCategory>> =
        categoryService.listCategories(categoryType, parentCode).dataMap {
            // Each raw category is field-copied into a MallCategory through DataCopy.
            it.map { DataCopy.copy<MallCategory>(it) }
        }
            .mapResult { e, code ->
               log("categories:$e")
            }.asLiveData()


    /**
     * Only the branch matching type reads its arguments; for example, Browse ignores keyword,
     * categoryCode and roleId, and only Role passes the distinction and costantParams filters on.
     */
    fun getSpus(pageNo: Int, type: SpuListType, keyword: String?, categoryCode: String?, roleId: Long, distinctionAttrId: String?, distinctionAttrValueId: String?, costantParams: String?): Flow<PageResult<SimpleMallSpu>> =
                when (type) {
                    is SpuListType.Category -> {
                        // A null categoryCode is sent as an empty string instead of null.
                        getCategorySpuPage(categoryCode ?: "", pageNo, keyword = keyword)
                    }
                    is SpuListType.Role -> {
                        fetchRoleSpuPage(roleId, pageNo, distinctionAttrId = distinctionAttrId, distinctionAttrValueId = distinctionAttrValueId, costantParams = costantParams)
                    }
                    is SpuListType.Browse -> {
                        getBrowseSpuPage(pageNo)
                    }
                    is SpuListType.Recommend -> {
                        fetchSpuPage(pageNo)
                    }
                    is SpuListType.Search -> {
                        fetchSearchSpuPage(pageNo, keyword = keyword)
                    }
                    is SpuListType.Collect -> {
                        getCollectSpuPage(pageNo)
                    }
                }.mapPage {
                    // Whichever branch ran, every MallSpuPO on the page is copied into
                    // SimpleMallSpu, and errors from any branch are logged by pageOnError.
                    DataCopy.copy<SimpleMallSpu>(it)
                }.pageOnError { e, t ->
                log("error:$e -- $t")
            }

        /**
         * type is never sent to the service; after the fetch it is written onto every activity in
         * the page, so all items carry the caller's value. Pages default to 10 items, sorted
         * "desc".
         */
        fun getActivityPage(spuId: Long, activityType: String, id: Long? = null, ownerType: String, sort: String = "desc", swiperType: Int = 0, type: String, pageNo: Int, pageSize: Int = 10): Flow<PageResult<MallActivity>> {
            return aService.fetchActivityPage(spuId, activityType, id, ownerType, sort, swiperType, pageNo, pageSize).map { p->
                p.mapPageResultImpl { act->
                    act.type = type
                    act
                }
            }
        }
    /**
     * Browse and collect pages take only paging arguments, with no sort or keyword filters.
     */
    fun getBrowseSpuPage(
        pageNo: Int,
        pageSize: Int = 15
    ): Flow<PageResultImpl<MallSpuPO>> {
        return service.browsePage(pageNo, pageSize)
    }

    fun getCategorySpuPage(
        categoryCode: String,
        pageNo: Int,
        sortType: Int = 1,
        keyword: String? = null,
        pageSize: Int = 15,
        distinctionAttrId: String? = null,
        distinctionAttrValueId: String? = null,
        costantParams: String? = null
    ): Flow<PageResultImpl<MallSpuPO>> {
        // The service takes sortType and keyword before pageNo, which differs from this method's
        // own parameter order, so keep both orders in mind when changing either signature.
        return service.categoryPage(categoryCode, sortType, keyword, pageNo, pageSize, distinctionAttrId, distinctionAttrValueId, costantParams)
    }

    fun getCollectSpuPage(
        pageNo: Int,
        pageSize: Int = 15
    ): Flow<PageResultImpl<MallSpuPO>> {
        return service.collectPage(pageNo, pageSize)
    }

    fun fetchSpuPage(
        pageNo: Int,
        sortType: Int = 1,
        keyword: String? = null,
        pageSize: Int = 15,
        distinctionAttrId: String? = null,
        distinctionAttrValueId: String? = null,
        costantParams: String? = null
    ): Flow<PageResultImpl<MallSpuPO>> {
        // This shares its parameters with fetchSearchSpuPage but calls recommendPage instead of
        // searchPage.
        return service.recommendPage(sortType, keyword, pageNo, pageSize, distinctionAttrId, distinctionAttrValueId, costantParams)
    }

    fun fetchSearchSpuPage(
        pageNo: Int,
        sortType: Int = 1,
        keyword: String? = null,
        pageSize: Int = 15,
        distinctionAttrId: String? = null,
        distinctionAttrValueId: String? = null,
        costantParams: String? = null
    ): Flow<PageResultImpl<MallSpuPO>> {
        return service.searchPage(sortType, keyword, pageNo, pageSize, distinctionAttrId, distinctionAttrValueId, costantParams)
    }

    /**
     * Despite its name, this Long is forwarded as rolePage's first argument, and getSpus and
     * getSelectSpus both pass a role id here.
     */
    fun fetchRoleSpuPage(
        categoryCode: Long,
        pageNo: Int,
        sortType: Int = 1,
        keyword: String? = null,
        pageSize: Int = 15,
        distinctionAttrId: String? = null,
        distinctionAttrValueId: String? = null,
        costantParams: String? = null
    ): Flow<PageResultImpl<MallSpuPO>> {
        return service.rolePage(categoryCode, sortType, keyword, pageNo, pageSize, distinctionAttrId, distinctionAttrValueId, costantParams)
    }

}
