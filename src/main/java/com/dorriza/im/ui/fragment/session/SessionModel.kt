/*
 * View model for the session screen: it exposes the server list and delete results as LiveData,
 * each refreshed by triggering a SimpleTrans. It also pages local chat sessions into an adapter
 * and copies remote session pages into local storage. A delete goes to the repo first, and the
 * local chat session is removed only after the server reports SUCCESS.
 */
package com.dorriza.im.ui.fragment.session

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.model.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionModel(app: Application, private val repo: IMRepo, val chatManager: ChatManager) :
    UIViewModel(app) {

    val keyword = ObservableField<String>();

    private val serviceTrans = SimpleTrans.create<Any?, List<Server>> {
        // Null data becomes an empty list, so observers never receive null.
        repo.sessionPair.map {
            it.data.orEmpty()
        }
    }

    val serviceList: LiveData<List<Server>>
        get() = serviceTrans.asLiveData()

    private val deleteTrans = SimpleTrans.create<Long, Resource<Any>> { id ->
        repo.deleteSession(id).map {
            // once the server has deleted it, drop the local chat session too
            if (it.status == SUCCESS) viewModelScope.launch {
                // This runs in its own coroutine, so the Resource is passed on without waiting for
                // the local delete to finish.
                chatManager.deleteSession(id.toString())
            }
            it
        }
    }

    val deleteResult: LiveData<Resource<Any>>
        get() = deleteTrans.asLiveData()

    fun deleteSession(id: Long) {
        deleteTrans.trigger(id)
    }

    suspend fun countSessions(): Int {
        return chatManager.sessionCount()
    }

    fun loadSessionList(adapter: ImSessionAdapter) {
        viewModelScope.launch {
            // cachedIn keeps loaded pages for the view model's lifetime, so they outlive a single
            // collection.
            chatManager.sessionPager().cachedIn(viewModelScope)
                .collect {
                    adapter.submitData(it)
                }
        }
    }



    fun refreshServiceList() {
        // The server list ignores its input, so null is enough to trigger it.
        serviceTrans.trigger(null)
    }

    /**
     * The recursive call passes no cb, so cb runs only when page 1 itself fails or is empty. For
     * example, if pages 1 and 2 have sessions and page 3 is empty, cb never runs.
     */
    suspend fun saveSessionFromRemote(page: Int, cb: ((() -> Unit))? = null) {
        val result = repo.getSessionPageSync(page)
        if (result != null && result.code == 0 && !result.getList().isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                result.getList()?.forEach { session ->
                    chatManager.saveSession(session)
                }
            }

            // keep fetching until an empty page comes back
            saveSessionFromRemote(page + 1)
        } else {
            if (page == 1) cb?.invoke()
        }

    }

    suspend fun syncSessions(scope: CoroutineScope) {
        chatManager.syncSessions(scope)
    }

}
