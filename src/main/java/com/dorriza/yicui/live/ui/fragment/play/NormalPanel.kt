/*
 * Connects an audience live-room panel to Tencent IM group chat and to the room's settings and
 * shopping dialogs. initContent binds the models, and each change to roomModel.record calls
 * initIm. initIm sets up JbTIm and, once the connection succeeds, either logs in first or joins
 * the group directly. A successful join installs the message listener, which sends text to
 * showTextMessage and everything else to onImMessage, and then announces the user's entry.
 * Outgoing chat from the room model or the live_send_message broadcast goes through sendMessage,
 * and onDestroy logs out and leaves the group.
 */
package com.dorriza.yicui.live.ui.fragment.play

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.navigationBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.live.model.LiveMessage
import com.dorriza.live.model.LiveUser
import com.dorriza.live.ui.room.dialog.buy.FastBuyListDialog
import com.dorriza.tim.JbTIm
import com.dorriza.tim.JbTImGroup
import com.dorriza.tim.model.TIMConnectState
import com.dorriza.tim.model.TImMessage
import com.dorriza.tim.model.TextMessage
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.FragmentAudiencePanelBinding
import com.dorriza.yicui.live.model.UserEnterLiveRoom
import com.dorriza.yicui.live.model.sendSignMessage
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingDialog
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.launch
import org.json.JSONObject

@Route(path = "/live/live-audience-fragment")
class NormalPanel : Hilt_NormalPanel() {

     /**
      * Immersive status bar; initContent adds its height to the userMsg top margin.
      */
     val statusBar: Bar by statusBar {
        immersive()
    }

     /**
      * Nullable, so initContent skips the inset adjustment when the layout has no bottom view.
      */
     val bottomView: View? by findViewDelegate(R.id.bottom)

     /**
      * Holds the ready flag that stops initIm after a successful join, and supplies the user id
      * for login.
      */
     val normalModel:NormalModel by viewModels()

    /**
     * Used only for its height, which initContent adds to the bottom view's margin.
     */
    val navigationBar: Bar by navigationBar {
    }

    val rBinding: FragmentAudiencePanelBinding by dataBindingDelegate(R.layout.fragment_audience_panel)

    /**
     * Filled from room state each time the settings button is clicked; its action callback routes
     * dialog actions back to this panel.
     */
    val settingModel:LiveSettingModel by viewModels()

    /**
     * Messages without a source are dropped, and a non-numeric or missing sender becomes user id
     * 0.
     */
    fun showTextMessage(textMessage: TextMessage?) {
        textMessage ?: return
        val source = textMessage.source ?: return
        // With an empty nickname and sender "123", the name shown is 珍箱游客123; a null sender gives
        // 珍箱游客0.
        val nickName = source.nickName.ifEmpty { "珍箱游客${source.sender ?: 0}" }
        addMessage(LiveMessage(source.faceUrl, textMessage.text, null, 0, source.seq.toInt(), nickName, roomModel.recordId, null, source.sender?.toLongOrNull() ?: 0L))
    }

    //发送进直播间消息===================================start
    fun enterLiveRoom() {
        // Nothing is sent unless the room announces joining users (its live_user_join setting).
        if (playModel.userJoin.get()) {
            val mJbTImGroup = JbTImGroup
            val groupID = playModel.groupId ?: "0"
            val message: TImMessage = UserEnterLiveRoom()
            // The pair holds an error code and a message; only a null code passes the message to
            // onImMessage, so errors end at the log.
            val queue = {
                result: Pair<Int?, UserEnterLiveRoom?> ->
                result.first ?: onImMessage(result.second)
            }
            val send =  object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    Log.e("JBTIm", "send:onSuccess: ")

                    // In this branch the rebuilt TextMessage reaches the queue only through the
                    // as? cast to UserEnterLiveRoom; otherwise null is passed on.
                    if (message is TextMessage) {
                        queue(null to TextMessage(v2TIMMessage?.textElem?.text).apply {
                            source = v2TIMMessage
                        } as? UserEnterLiveRoom)
                    } else {
                        // Rebuilds the entry message from the custom element's description as
                        // JSON; an empty or "null" description leaves a default instance, and a
                        // missing custom element passes null.
                        queue(null to (v2TIMMessage?.customElem?.run {
                            val model = UserEnterLiveRoom::class.createInstance()
                            if (description != "null" && description.isNotEmpty()) {
                                model.fromJson(JSONObject(description))
                            }
                            model
                        }?.apply {
                            source = v2TIMMessage
                        }))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("JBTIm", "send:onError: $code $desc")
                    queue(code to null)
                }

                override fun onProgress(progress: Int) {

                }

            }
            Log.e("JBTIm", "sendMessage: type:${message.getType()}")
            // When the target equals the joined group, this is sent as a group message; otherwise
            // groupID is used as the receiver of a one-to-one message.
            if(groupID == mJbTImGroup.currentGroupId){
                V2TIMManager.getMessageManager().sendMessage(message.getV2TImMessage(), null, groupID, 2, false,  V2TIMOfflinePushInfo(), send)
            }
            else{
                // Set before getV2TImMessage builds the outgoing message on the next line.
                message.groupId = mJbTImGroup.currentGroupId.toString()
                V2TIMManager.getMessageManager().sendMessage(message.getV2TImMessage(), groupID, null, 2, false,  V2TIMOfflinePushInfo(), send)

            }
        }
    }

    //==================================================end

    //初始化IM======================================start
    fun initGroup() {
        val mJbTIm = JbTImGroup
        // The callback pair's first element is the error; everything below runs only when the join
        // succeeded.
        fun init(liveId: String) = mJbTIm.joinGroup2(liveId) {
            if (it.first == null) {
                // Set before the listener is added, so record updates arriving afterwards return
                // early from initIm.
                normalModel.ready = true
                mJbTIm.addMessageListener { message ->
                    if (message is TextMessage) {
                        showTextMessage(message)
                    } else {
                        onImMessage(message)
                    }
                }
                // Sent only after the join succeeds, so the room's group is current by then.
                enterLiveRoom()
            }
        }
        // A missing group id is passed as an empty string, whereas enterLiveRoom falls back to
        // "0".
        init(playModel.groupId ?: "")
        mJbTIm.setGroupListener2(object :V2TIMGroupListener(){

        })
    }

    fun initIm() {
        // isReady turns true only after a successful join, so later liveRecord updates do not set
        // up IM a second time; an update before the join sets it up again, and that join's message
        // listener takes the place of the earlier one.
        if (normalModel.ready) return
        // The connect-state observer is registered before init runs. A loginStatus2 of 3 leads to
        // login, 1 leads straight to initGroup, and any other value does nothing.
        JbTIm.apply {
            observeConnectState {
                if (it == TIMConnectState.success) {
                    if (loginStatus2 == 3) {
                        this@NormalPanel.login()
                    } else if (loginStatus2 == 1) {
                        initGroup()
                    }
                }
            }
        }.init(this.requireContext()) { }
    }

    fun login(){
        // A failed signature request stops silently; a null signature is passed as an empty
        // string, and a successful login joins the group.
        lifecycleScope.launch {
            val userSigResult = playModel.getUserSig()
            if(userSigResult.status == SUCCESS){
                val roomUserId = normalModel.getSelfId()
                val accid = roomUserId.toString()
                JbTIm.login2(accid,userSigResult.data?:""){
                    if (it.first == null) {
                        initGroup()
                    }
                }
            }
        }
    }

    /**
     * A null message yields type "" and user id 0, and an empty nickname falls back to the 珍箱游客
     * form.
     */
    fun onImMessage(message: TImMessage?) {
        val type = message?.getType() ?: ""
        val user = LiveUser().apply {
            id = message?.source?.sender?.toLongOrNull() ?: 0
            nickname = message?.source?.nickName ?: ""
            if (nickname.isNullOrEmpty()) {
                nickname = "珍箱游客${id}"
            }
            avatar = message?.source?.faceUrl
        }
        // An entry event also shows a "来了" chat line under the same sender, then still goes to
        // onLiveMessage.
        if (type == "LVUserEnter") {
            showTextMessage(TextMessage("来了").apply {
                source = message?.source
            })
        }
        // A null seq is passed as the string "null".
        onLiveMessage(type, message?.source?.seq.toString(), user,  message?.content)
    }

    fun sendMessage(content:String?) {
        // Null or empty content is ignored.
        if(content.isNullOrEmpty())return
        val mJbTImGroup = JbTImGroup
        mJbTImGroup.sendTextMessage(content){
            if(it.first == null){
                // On success the sent message is echoed locally, since this path does not route it
                // through the listener.
                showTextMessage(it.second)
            }
            else{
                 // Error 10017 shows the live_taboo toast; other send errors are ignored.
                 if(it.first == 10017){
                    showFragmentToast(requireContext().getStringRes(R.string.live_taboo))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logout is requested before leaving the group, and the group id is cleared only once the
        // quit callback runs.
        JbTIm.logout2()
        JbTImGroup.quitGroup2 {
            JbTImGroup.clearGroupId()
        }
    }
    //==========================================end

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        //适配底部安全区域
        bottomView?.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adds to the existing margin, so running this again would add the inset twice.
                bottomMargin += navigationBar.getHeight()
            }
        }
        userMsg?.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin += statusBar.getHeight()
            }
        }
        rBinding.setRoomModel(roomModel)
        rBinding.setPlayModel(playModel)
        // Fires on every record change; initIm guards against setting up IM again after a
        // successful join.
        roomModel.record.observeField(this) { initIm() }
        roomModel.onSendMessage { sendMessage(it) }
        findViewById2<View>(R.id.live_fast_buy)?.setClickListener { showFastBuyDialog() }
        findViewById2<View>(R.id.live_setting)?.setClickListener {
            settingModel.setMuteOn(roomModel.muted.get())
            settingModel.setRoleId(roomModel.anchorId)
            settingModel.setUserId(roomModel.recordId)

            // Tag id falls back to 0 when the record or its user is missing.
            settingModel.setTagId(roomModel.record.get()?.liveRecordUser?.id ?: 0)
            // Tags count as hidden only when isTag is 0; a missing record user counts as 1, which
            // shows them.
            settingModel.hideTagState.set((roomModel.recordUser?.isTag ?: 1) == 0)
            LiveSettingDialog::class.createFragment(null).showDialog(childFragmentManager)
        }
        findViewById2<View>(R.id.live_fast_buy_order)?.setClickListener {
            FastBuyListDialog::class.createFragment {
                // The order list dialog is given the current recordId as its argument.
                putLong("recordId", roomModel.recordId)
            }.showDialog(childFragmentManager)
        }
        settingModel.setActionCallback {
            // Unrecognised action strings are ignored.
            when (it) {
                "setting" -> {
                    this.showLiveSetting()
                }
                "userManager" -> {
                    this.showUserManagerDialog()
                }
                "share" -> {
                    this.share()
                }
                "refresh" -> {
                    this.onRefresh()
                }
                else -> {
                }
            }
        }
        //注册签名监听
        observeEvent("sign") {
            // Forwards each sign event's payload to the current group id, which may be null.
            sendSignMessage(playModel.groupId, it)
        }
    }

    /**
     * Receives the live_send_message broadcast; if get() returns no panel, the content is dropped.
     */
    @Event(actions = ["live_send_message"])
    class LiveEvent : BaseEvent<NormalPanel>() {
        override fun onReceive(action: String, data: Bundle) {
            if (action == "live_send_message") {
                val content = data.getString("content")
                target.get()?.sendMessage(content)
            }
        }
    }
}
