/*
 * Drives a paged product list and its collect or uncollect actions. parseArguments reads the
 * screen's Bundle into private filter fields, and loadPage passes those fields to repo.getSpus for
 * each page. Collect changes go through two SimpleTrans pipelines that call repo.collectOrNot and
 * replace a successful payload with the requested status, plus the item position when one is
 * given. parseArguments should run before loadPage, because until then the type falls back to
 * Collect and roleId falls back to 0.
 */
package com.dorriza.mall.ui.fragment.spulist

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.ktx.log
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.model.SimpleMallSpu
import com.dorriza.mall.model.type.SpuListType
import kotlinx.coroutines.flow.Flow

class MallSpuListModel(
    app: Application,
    private val repo: MallRepo
) : UIViewModel(app) {

    /**
     * These filter fields are set only by parseArguments, and each one stays null until that
     * method runs.
     */
    private var categoryCode: String? = null
    private var spuListType: SpuListType? = null
    private var keyword: String? = null
    private var sort: String? = null
    private var sortPrice: String? = null
    private var sortTime: String? = null
    private var roleId: Long? = null


    // Result carries the requested collect status
    private val collectOrNotTrans =
        SimpleTrans.create<Pair<Long, Int>, Resource<Int>> { (spuId, status) ->

            repo.collectOrNot(spuId, status)
                .map {
                    it.map { status }
                }

        }

    // Result carries the requested collect status and the item position
    private val collectOrNotWithItemTrans = SimpleTrans.create<Triple<Long, Int, Int>, Resource<Pair<Int,Int>>>{ (spuId, status, position) ->
       repo.collectOrNot(spuId, status).map {
           // Pairs the requested status with the list position so the result identifies which row
           // the request came from; for example, collecting at position 3 yields (1, 3).
           it.map { status to position }
       }
    }

    fun loadPage(page: Int): Flow<PageResult<SimpleMallSpu>> {
        // A missing type defaults to SpuListType.Collect and a missing roleId defaults to 0L,
        // while absent sort fields pass through as null.
        return repo.getSpus(page, spuListType ?: SpuListType.Collect, keyword, categoryCode, roleId ?: 0L,sort,sortPrice,sortTime)
    }

    fun collectSpu(spuId: Long, position: Int) {
        // A position of -1 marks a request with no row, so it goes to the pipeline whose result
        // holds only the status; status 1 requests collect.
        if (position == -1){
            collectOrNotTrans.trigger(spuId to 1)
        }else{
            collectOrNotWithItemTrans.trigger(Triple(spuId,1,position))
        }
    }

    fun cancelCollectSpu(spuId: Long, position: Int) {
        if (position == -1){
            // Status 0 requests cancel, with the same position routing as collectSpu.
            collectOrNotTrans.trigger(spuId to 0)
        }else{
            collectOrNotWithItemTrans.trigger(Triple(spuId,0,position))
        }
    }

    fun getCollectResult(): LiveData<Resource<Pair<Int,Int>>>{
        // Only the position-carrying pipeline is exposed here, so results of requests made with
        // position -1 never reach this LiveData.
        return collectOrNotWithItemTrans.asLiveData()
    }

    fun parseArguments(it: Bundle) {
        // A missing category or keyword becomes an empty string rather than null, while the sort
        // fields keep null as their default.
        categoryCode = it.getString("categoryCode", "")
        keyword = it.getString("keyword", "")
        sort = it.getString("sort",null)
        sortPrice = it.getString("sortPrice",null)
        sortTime = it.getString("sortTime",null)
        roleId = it.getLong("roleId", 0L)
        var typeStr = it.getString("spuListType", "")
        // The checks run in order and each match overwrites the last one. An explicit spuListType
        // therefore wins, then keyword, then roleId, then category; for example, categoryCode A
        // together with keyword x gives Search.
        if (!categoryCode.isNullOrEmpty()) {
            spuListType = SpuListType.Category
        }

        if (roleId != 0L) {
            spuListType = SpuListType.Role
        }

        if (!keyword.isNullOrEmpty()) {
            spuListType = SpuListType.Search
        }
        if (!typeStr.isNullOrEmpty()) {
            spuListType = SpuListType.getTypeWithValue(typeStr!!)
        }
        log("code:${categoryCode},kw:${keyword},sort:${sort},sTime:${sortTime},soP:${sortPrice},type:${spuListType?.value},roleId:${roleId}")
    }


}
