/*
 * Exposes the push-subscription calls of PushService as LiveData for observers. Each method takes
 * the service's Result flow and attaches a fallback Result whose handler logs the failure. It then
 * maps every emitted Result into a Resource through asResource, and only after that wraps the flow
 * in LiveData.
 */
package com.dorriza.im.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.dataMap
import com.dorriza.base.ktx.logError
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.im.api.service.PushService
import com.dorriza.im.model.PushSubscribes
import com.dorriza.im.model.po.PushProfile
import com.dorriza.im.model.po.PushSubscribesPO
import kotlinx.coroutines.flow.map

class PushRepo(context: Context):BaseRepo(context) {

    val service by findService<PushService>()

    fun getListSubScribes(): LiveData<Resource<List<PushSubscribes>>> {
      // A null list is treated as empty, and each PO is copied one by one into a PushSubscribes by
      // DataCopy, keeping the response order.
      val flow = service.listSubscribes().dataMap { list: List<PushSubscribesPO>? ->
          list.orEmpty().map { po -> DataCopy.copy<PushSubscribes>(po) }
      }

        // The fallback Result is emitted, with the resolved code and message, when the request throws.
        return flow.onError(Result()) { it, code ->
            logError(flow, "ApiError: $it")
        }.map {
            it.asResource()
        }.asLiveData()
    }

    /**
     * The target type goes to the service unchanged, and the Resource is typed as Any, so callers
     * rely on its status, code and message.
     */
    fun subscribes(serviceTargetType: String): LiveData<Resource<Any>>  {
        val flow = service.subscribe(serviceTargetType)
        return  flow.onError(Result()) { it, code ->
            logError(flow, "ApiError: $it")
        }.map {
               it.asResource()
            }.asLiveData()
    }

    fun unSubscribes(serviceTargetType: String): LiveData<Resource<Any>> {
        val flow = service.unsubscribe(serviceTargetType)
        return flow.onError(Result()) { it, code ->
            logError(flow, "ApiError: $it")
        }.map {
            it.asResource()
        }.asLiveData()
    }

    fun getProfile(): LiveData<Resource<PushProfile>> {

        val flow = service.getPushProfile()
        return flow.onError(Result()) { it, code ->
            logError(flow, "ApiError: $it")
        }.map { it.asResource() }.asLiveData()
    }

    /**
     * Only the code picks the status: 0 gives SUCCESS, anything else, such as 500, gives ERROR; a
     * null message becomes "unKnow error" whatever the code.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Result<T>.asResource(): Resource<T> =
        Resource(if (code == 0) SUCCESS else ERROR, data as T, code, message ?: "unKnow error")
}
