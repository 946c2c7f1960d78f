/*
 * Holds the room id and selected tab for a console dialog, loads its tabs and passes a dismiss
 * request to one registered callback. Set roomId and selectedIndex before getConsoleTabs, because
 * it reads both.
 */
package com.dorriza.live.ui.room.dialog.console

import android.app.Application
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveConsoleTab

class ConsoleModel(app: Application, private val repo: LiveRoomRepo): UIViewModel(app){

    var roomId: Long = 0

    var label:String? = null

    fun onRoomIdChanged(value:Long){

    }

    var selectedIndex = 0

    /**
     * Runs inside launchApi and calls body only when the status is SUCCESS and data is non-null.
     * For example, selectedIndex 1 sets isSelect to true on the second tab only.
     */
    fun getConsoleTabs(body: (List<LiveConsoleTab>) -> Unit){
        launchApi {
            val result = repo.getUserCount(roomId)
            if(result.status == SUCCESS){
                result.data?.toList()?.let { list ->
                    list.forEachIndexed { index, tab ->
                        if(index == selectedIndex){
                            tab.isSelect = true
                        }
                    }
                    body(list)
                }
            }
        }
    }

    /**
     * Only one callback is kept, and a later set replaces it.
     */
    private var dismissCallback: (()->Unit)? = null

    fun setDismissCallback(body: () -> Unit){
        dismissCallback = body
    }

    fun dismiss(){
        dismissCallback?.invoke()
    }
}
