/*
 * Wraps the chat HTTP service for sending a message and for paging a session's history. Any
 * exception is turned into a failure value instead of being thrown. A single result becomes a
 * Resource with ERROR status and null data, and a page becomes an ErrorPageResult. In both cases
 * the code and message come from Config.resolveError, so callers check the code rather than
 * catching exceptions.
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.Config
import com.dorriza.base.ktx.toResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.im.api.service.ChatService
import com.dorriza.im.model.po.ChatPO

class ChatRepo(context: Context) : BaseRepo(context) {

    private val service by findService<ChatService>()

    /**
     * Posts a message to the server's copy of the session.
     */
    suspend fun sendMessage(content: String, sessionId: Long, type: String): Resource<ChatPO> =
        try {
            service.sendMessage(content, sessionId, type).toResource()
        } catch (e: Exception) {
            failed(e)
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> failed(e: Exception): Resource<T> {
        val (api, _) = Config.resolveError(e)
        // The null is cast to T without a check, so a caller must test the status or code before
        // reading data as non-null.
        return Resource(ERROR, null as T, api.code, api.message)
    }

    suspend fun getChatPage(sessionId: Long?, page: Int, pageSize: Int = 20): PageResult<ChatPO> =
        try {
            service.fetchChatPage(page, pageSize, sessionId)
        } catch (e: Exception) {
            failedPage(e)
        }

    /**
     * The session's messages sent after [startTime].
     */
    suspend fun getNewChatPage(sessionId: Long, startTime: String, page: Int, pageSize: Int = 20): PageResult<ChatPO> =
        try {
            service.fetchNewChatPage(sessionId, startTime, page, pageSize)
        } catch (e: Exception) {
            failedPage(e)
        }

    private fun failedPage(e: Exception): PageResult<ChatPO> {
        val (api, _) = Config.resolveError(e)
        return ErrorPageResult<ChatPO>().apply {
            code = api.code
            message = api.message
        }
    }
}
