/*
 * Wraps the session, customer-service, service-account and message HTTP services behind the
 * session list and the service accounts. Suspend calls go through request, which turns any
 * exception into an ERROR Resource whose code and message come from Config.resolveError.
 * getSessionPageSync builds an ErrorPageResult in the same way, and paged Flows pass through
 * pageOnError. deleteSession and sessionPair return LiveData for the UI to observe.
 */
package com.dorriza.im.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dorriza.base.Config
import com.dorriza.base.ktx.toResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.mapResource
import com.dorriza.im.api.service.CustomerService
import com.dorriza.im.api.service.MessageService
import com.dorriza.im.api.service.ServerService
import com.dorriza.im.api.service.SessionService
import com.dorriza.im.model.Server
import com.dorriza.im.model.po.ServerNoticePO
import com.dorriza.im.model.po.SessionPO
import kotlinx.coroutines.flow.Flow

class IMRepo(context: Context) : BaseRepo(context) {

    private val sessionService by findService<SessionService>()
    private val customerService by findService<CustomerService>()
    private val serverService by findService<ServerService>()
    private val messageService by findService<MessageService>()

    /**
     * The messages of one service account.
     */
    fun listServiceNoticePage(serviceId: Long, page: Int, pageSize: Int = 20): Flow<PageResult<ServerNoticePO>> =
        messageService.listServiceNoticePage(serviceId, 1, page, pageSize).pageOnError()

    /**
     * The service accounts, the column row first; a new request on each observation.
     */
    val sessionPair: LiveData<Resource<List<Server>>>
        get() = liveData {
            emit(request {
                serverService.getServerPair().toResource().let { res ->
                    val pair = res.data
                    // Column entries come before row entries. A missing pair, or a missing side of
                    // it, adds nothing, so the mapped list is empty rather than null.
                    val list = pair?.column.orEmpty() + pair?.row.orEmpty()
                    Resource(res, list.map { Server.from(it) })
                }
            })
        }

    /**
     * Errors here are mapped by mapResource, not by request.
     */
    fun deleteSession(id: Long): LiveData<Resource<Any>> =
        sessionService.deleteSession(id).mapResource().asLiveData()

    /**
     * One page of the user's sessions; a failed request comes back as an error page.
     */
    suspend fun getSessionPageSync(page: Int, pageSize: Int = 20): PageResult<SessionPO> =
        try {
            sessionService.listSessionPage(page, pageSize)
        } catch (e: Exception) {
            val (api, _) = Config.resolveError(e)
            ErrorPageResult<SessionPO>().apply {
                code = api.code
                message = api.message
            }
        }

    suspend fun getUnreadCount(): Resource<Int> = request { sessionService.getUnreadCount().toResource() }

    suspend fun openSession(targetId: Long, targetType: String): Resource<SessionPO> =
        request { sessionService.openSession(1, targetId, targetType).toResource() }

    /**
     * The customer-service session of a role.
     */
    suspend fun getCustomer(roleId: Long, type: String): Resource<SessionPO> =
        request { customerService.getServiceSession(roleId, type).toResource() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> request(body: suspend () -> Resource<T>): Resource<T> =
        try {
            // body is invoked inside the try, so an exception from the service call or from
            // toResource becomes an error Resource.
            body()
        } catch (e: Exception) {
            val (api, _) = Config.resolveError(e)
            // The unchecked null cast leaves data null on error whatever T is, so callers must
            // check the status or code first.
            Resource(ERROR, null as T, api.code, api.message)
        }
}
