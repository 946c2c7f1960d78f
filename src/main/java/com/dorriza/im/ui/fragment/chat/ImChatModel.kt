package com.dorriza.im.ui.fragment.chat

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.db.ChatMessage
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import com.dorriza.im.ui.widget.inputpanel.InputAction
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ImChatModel(app: Application, val chatManager: ChatManager, private val uploadManager: UploadManager) :
    UIViewModel(app) {

    private var targetId = 0L
    var targetType = "user"
        private set

    /**
     * The error of the last failed send (code to description).
     */
    val sendError = MutableLiveData<Pair<Int, String?>>()

    fun targetId(): Long = targetId

    /**
     * The chat target comes as "targetId" (or "toUserId") and "type", as numbers or as the strings of a
     * route's query.
     */
    fun parseArguments(args: Bundle) {
        targetId = listOf("targetId", "toUserId").firstNotNullOfOrNull { key ->
            args.get(key)?.toString()?.toLongOrNull()
        } ?: 0L
        targetType = args.getString("type") ?: "user"
    }

    fun sessionId(): String = chatManager.sessionIdWith(targetId, targetType)

    fun messages(): LiveData<List<ChatMessage>> = chatManager.messages(sessionId()).asLiveData()

    /** The name of the chat's other side, as its session holds it. */
    fun targetName(): LiveData<String?> = chatManager.session(sessionId()).map { it?.name }.asLiveData()

    fun markRead() {
        viewModelScope.launch { chatManager.markRead(sessionId()) }
    }

    /**
     * Fetches the session's messages from the server into the local store.
     */
    fun refresh() {
        viewModelScope.launch { chatManager.fetchMessages(targetId, targetType) }
    }

    /**
     * Sends what a content action holds: its contents under its type, one message each.
     */
    fun send(action: InputAction) {
        val content = (action as? ContentAction)?.let { contentsOf(it.data.get(it.type)) } ?: return
        viewModelScope.launch {
            content.forEach {
                val result = chatManager.sendContent(targetId, targetType, it)
                if (result.first != 0) sendError.value = result
            }
        }
    }

    private fun contentsOf(value: Any?): List<MessageContent> = when (value) {
        is Array<*> -> value.filterIsInstance<MessageContent>()
        is MessageContent -> listOf(value)
        is CharSequence -> if (value.isBlank()) emptyList() else listOf(TextMessage(value.toString()))
        else -> emptyList()
    }
}
