package com.dorriza.im.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.dataMap
import com.dorriza.base.ktx.logE
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.im.api.service.PushService
import com.dorriza.im.model.PushSubscribes
import com.dorriza.im.model.po.PushProfile
import com.dorriza.im.model.po.PushSubscribesPO
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.map

/**
 * Each method returns LiveData from asLiveData, so its request flow is collected only while the
 * LiveData has an active observer.
 */
class PushRepo(context: Context):BaseRepo(context) {

    val service by findService<PushService>()

    fun getListSubScribes(): LiveData<Resource<List<PushSubscribes>>> {
      val flow = dataMap(service.listSubscribes()) { list: List<PushSubscribesPO> ->
          list.map { po -> DataCopy.copy<PushSubscribes>(po) }
      }

        // createInstance needs Result to have a no-argument constructor, or one with only optional
        // parameters. Otherwise it throws when this method is called, before any request runs.
        return flow.onError(Result::class.createInstance()) { it, code ->
            flow.logE("ApiError: $it")
        }.map {
            // Only code 0 becomes SUCCESS. Any other code, negative ones included, becomes ERROR,
            // and a null message is replaced with "unKnow error".
            Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message?:"unKnow error")
        }.asLiveData()
    }

    fun subscribes(serviceTargetType: String): LiveData<Resource<Any>>  {
        val flow = service.subscribe(serviceTargetType)
        return  flow.onError(Result::class.createInstance()) { it, code ->
            flow.logE("ApiError: $it")
        }.map {
               Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message?:"unKnow error")
            }.asLiveData()
    }

    fun unSubscribes(serviceTargetType: String): LiveData<Resource<Any>> {
        val flow = service.unsubscribe(serviceTargetType)
        return flow.onError(Result::class.createInstance()) { it, code ->
            flow.logE("ApiError: $it")
        }.map {
            Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message?:"unKnow error")
        }.asLiveData()
    }

    fun getProfile(): LiveData<Resource<PushProfile>> {

        val flow = service.getPushProfile()
        return flow.onError(Result::class.createInstance()) { it, code ->
            flow.logE("ApiError: $it")
        }.map { Resource(if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message?:"unKnow error") }.asLiveData()
    }
}
