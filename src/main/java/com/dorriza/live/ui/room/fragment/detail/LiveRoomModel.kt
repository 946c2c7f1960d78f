/*
 * Holds the live room's state and callbacks: Bundle arguments set roomId and recordId, observable
 * fields feed data binding, and setter methods let the host register lambdas. sendMessage,
 * toggleMute and triggerClose only update fields and invoke the registered lambda, doing nothing
 * beyond that if none is set. Repo calls are keyed on roomId, which falls back to 0 when null, and
 * on recordId. fetchMessages runs in launchApi and hands results to the caller's lambda or shows a
 * toast.
 */
package com.dorriza.live.ui.room.fragment.detail

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ScaleGestureDetector
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.R
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveComment
import com.dorriza.live.model.LiveMessage
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.live.model.UserInfo

class LiveRoomModel @ViewModelInject constructor(
        app: Application,
        private val roomRepo: LiveRoomRepo,
        val handler: RequestHandler
) : UIViewModel(app) {

    /**
     * Readable from outside but set only through onPageChanged(body); nothing in this model
     * invokes it.
     */
    var onPageChanged: ((Int) -> Unit)? = null
        private set
    /**
     * Stored by onRangeChanged but never invoked in this model.
     */
    private var onRangeChanged: ((Pair<Int, Int>)->Unit)? = null
    // the user's own place in the record, as the record came
    val recordUser: LiveRecordUser? get() = record.get()?.liveRecordUser
    var userInfo: UserInfo? = null
    val record = ObservableField<LiveRecord>()
    val cover: ObservableField<Bitmap> = ObservableField()

    /**
     * Nullable, yet loadArguments always assigns it; a missing key gives 0, not null.
     */
    var roomId: Long? = null
    var recordId: Long = 0L

    var anchorId: Long = 0L

    var chatId: Long? = null

    val messageInput=ObservableField<String>()

    var liveTitle:ObservableField<String?> = ObservableField()

    var muted = ObservableBoolean(false)

    var statusText:ObservableField<String?> = ObservableField()

    val notice = ObservableField("")

    val overlayText = ObservableField<String>()

    val goodsCount = ObservableField<String>()

    val playUrl = ObservableField<String>()

    val subscribed = ObservableBoolean(false)

    //缩放等级
    val zoomLevel = ObservableFloat()

    val scaleFactor = ObservableFloat()

    var scaleDetector:ScaleGestureDetector?=null

    private var onClose:(()->Unit)? = null

    private var onSendMessage:((String)->Unit)? = null

    var onRefresh:(() -> Unit)? = null
        private set

    var onRecordLoaded:((LiveRecord)->Unit)? = null
        private set

    private var onMuteChanged:((Boolean)->Unit)? = null

    var onReplay: (() -> Unit)? = null
        private set

    var onError:(()->Unit)? = null
        private set

    /**
     * Every setter of this kind replaces any earlier lambda, so only the latest registration is
     * kept.
     */
    fun onPageChanged(body: (Int) -> Unit) {
        onPageChanged = body
    }

    fun onRefresh(body: () -> Unit) {
        onRefresh = body
    }

    fun onReplay(body: () -> Unit) {
        onReplay = body
    }

    fun onMuteChanged(body: (Boolean) -> Unit) {
        onMuteChanged = body
    }

    fun onError(body: () -> Unit) {
        onError = body
    }

    fun loadArguments(extra: Bundle) {
        // Bundle.getLong returns 0 for an absent key, so missing ids become 0.
        roomId = extra.getLong("roomId")
        recordId = extra.getLong("recordId")
    }

    fun onRangeChanged(body: (Pair<Int, Int>) -> Unit) {
        onRangeChanged = body
    }

    fun onRecordLoaded(body: (LiveRecord) -> Unit) {
        onRecordLoaded = body
    }

    fun onClose(body: () -> Unit) {
        onClose = body
    }

    fun onSendMessage(body: (String) -> Unit) {
        onSendMessage = body
    }

    /**
     * An explicit argument wins: sendMessage("hi") sends "hi" and leaves messageInput untouched.
     */
    fun sendMessage(content:String = ""){
        if(content.isNotEmpty()){
            onSendMessage?.invoke(content)
        }else{
            // Null or empty input shows the live_empty_tint toast and sends nothing.
            if(messageInput.get().isNullOrEmpty()){
                dispatchToast(getBaseApp().getStringRes(R.string.live_empty_tint))
            }else{
                onSendMessage?.invoke(messageInput.get()!!)
                // The input is cleared after the hand-off, even when no send callback is
                // registered.
                messageInput.set("")
            }
        }
    }



    fun triggerClose(){
        onClose?.invoke()
    }

    fun toggleMute(){
        // The field flips before the callback runs, so the callback gets the new value: false
        // becomes true and true is passed.
        muted.set(!muted.get())
        onMuteChanged?.invoke(muted.get())
    }

    suspend fun fetchComments(): Resource<List<LiveComment>> {
        // A null roomId is sent as 0.
        return roomRepo.getCommentTemplates(roomId?:0L)
    }


    suspend fun fetchRecordUser(userId: Long): Resource<LiveRecordUser> {
        return roomRepo.getRecordUser(userId,recordId)
    }

    fun fetchMessages(body:(List<LiveMessage>)->Unit) {
        launchApi {
            // This runs inside the coroutine that launchApi starts, so body is called from there.
            val response= roomRepo.getMessages(recordId)
            if(response.status==SUCCESS){
                // Null data on a successful response becomes an empty list, so body always
                // receives a list.
                body(response.data?: emptyList())
            }else{
                // On any non-SUCCESS status, body is never called and only the response message is
                // shown.
                dispatchToast(response.message)
            }
        }
    }
}
