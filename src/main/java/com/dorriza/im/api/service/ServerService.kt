package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.NoticePair

import retrofit2.http.GET

@ServicePath("im/service/v1")
interface ServerService {

    /**
     * 服务号列表: the column row on top and the rows below.
     */
    @GET("pair")
    suspend fun getServerPair(): Result<NoticePair>
}
