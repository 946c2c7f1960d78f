/*
 * Runs the anchor's side of a live room: it binds the room and push models to the layout, connects
 * to the IM SDK, joins the push model's group and turns incoming group messages into chat lines or
 * signals. initIm registers a connect-state observer before starting the SDK. When the state is
 * connected, it either logs in first or goes straight to initGroup, and the message listener is
 * added only after a join reports no error code. Outgoing text arrives from
 * roomModel.onSendMessage or the LiveEvent broadcast, and both go through dispatchSendMessage.
 * Destroying the panel uninitialises the SDK and dismisses the group.
 */
package com.dorriza.yicui.live.ui.fragment.push

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.immersive
import com.jalvolix.exbar.statusBar
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.observeBoolean
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.live.model.LiveMessage
import com.dorriza.live.model.LiveUser
import com.dorriza.tim.JbTIm
import com.dorriza.tim.JbTImGroup
import com.dorriza.tim.model.TIMConnectState
import com.dorriza.tim.model.TImMessage
import com.dorriza.tim.model.TextMessage
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.FragmentAnchorPanelBinding
import com.dorriza.yicui.live.model.sendSignMessage
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingDialog
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel
import com.dorriza.yicui.live.ui.fragment.play.NormalModel
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch

@Route(path = "/live/live-anchor-fragment")
class LiveAnchorPanel : Hilt_LiveAnchorPanel() {


    /**
     * The immersive status bar's height is added to userMsgView's top margin in initContent.
     */
    private val statusBar: Bar by statusBar { immersive() }

    private val bottomView by findViewDelegate<View>(R.id.bottom)

    private val settingModel by viewModels<LiveSettingModel>()

    private val normalModel by viewModels<NormalModel>()

    private val rBinding by dataBindingDelegate<FragmentAnchorPanelBinding>(R.layout.fragment_anchor_panel)

    /**
     * Nothing is shown when the message or its source is null. An empty nickname becomes the
     * prefix plus the sender, so sender "123" gives "珍箱游客123", and a null sender gives "珍箱游客0".
     */
    private fun addTextMessage(message: TextMessage?) {
        message ?: return
        val user = message.source ?: return
        val nickName = user.nickName.takeIf { nickName ->
            nickName.isNotEmpty()
        } ?: "珍箱游客${user.sender ?: 0}"
        // userId is 0 when the sender is null or not a number, and seq is narrowed with toInt.
        val liveMessage = LiveMessage(user.faceUrl, message.text, msgSeq = user.seq.toInt(), nickname = nickName, recordId = roomModel.recordId, userId = user.sender?.toLongOrNull() ?: 0L)
        addMessage(liveMessage)
    }

    private fun initGroup() {
        // The record's group id (an empty string when it is null).
        JbTImGroup.joinGroup2(pushModel.groupId ?: "") { (code, msg) ->
            if (code == null) {
                log("join:$msg")
                // Text messages go straight to the chat list; every other message type goes
                // through dispatchImMessage.
                JbTImGroup.addMessageListener {
                    (it as? TextMessage)?.run { this@LiveAnchorPanel.addTextMessage(this) } ?: dispatchImMessage(it)
                }
            }
        }
        // The group listener overrides no callbacks, so it reacts to no group event.
        JbTImGroup.setGroupListener2(
            object : V2TIMGroupListener() {
            }
        )
    }

    private fun initIm() {
        JbTIm.observeConnectState {
            // Only the connected state acts. A logged-out SDK logs in first, a logged-in one joins
            // at once, and any other login status does nothing.
            when (it) {
                TIMConnectState.success -> {
                    if (JbTIm.loginStatus2 == V2TIMManager.V2TIM_STATUS_UNLOGINED) {
                        login()
                    } else if (JbTIm.loginStatus2 == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        initGroup()
                    }
                }
                else -> {
                }
            }
        }
        // The connect-state observer is registered before init, so the state init reports when it
        // connects reaches it; an SDK already connected reports nothing, and its last state was
        // given at once.
        JbTIm.init(requireContext()) { }
    }

    private fun login() {
        // The self id and the push URL are fetched in order. When the fetch fails, nothing further
        // happens here. Otherwise its data, or an empty string, is passed to login2, and the group
        // is joined only when the login returns no error code.
        lifecycleScope.launch {
            val userId = normalModel.getSelfId()
            var tim = pushModel.fetchPushUrl()
            if (tim.status == SUCCESS) {
                JbTIm.login2(userId, tim.data ?: "") { (code, _) ->
                    if (code == null) {
                        initGroup()
                    }
                }
            }
        }
    }


    /**
     * Handles every non-text message. It builds the sender as a LiveUser with the same nickname
     * fallback as addTextMessage, and an id of 0 when the sender is missing or not numeric.
     */
    private fun dispatchImMessage(message: TImMessage?) {
        val nickName = message?.source?.nickName ?: ""
        val cmd = message?.getType() ?: ""
        val source = LiveUser().apply {
            id = message?.source?.sender?.toLongOrNull() ?: 0
            nickname = nickName
            if (nickname.isNullOrEmpty()) {
                nickname = "珍箱游客${id}"
            }
            avatar = message?.source?.faceUrl
        }
        // A user-enter signal also posts a "来了" line under that user's name before the signal
        // itself is handled.
        if (cmd == "LVUserEnter") {
            addTextMessage(TextMessage("来了").apply { this.source = message?.source })
        }
        // When the message or its source is null, the seq string becomes "null".
        handleSignal(cmd, "${message?.source?.seq}", source, message?.content)
    }

    private fun dispatchSendMessage(message: String?) {
        // Null or empty text is dropped before any send. Inside the callback, message is the sent
        // result and shadows the parameter.
        if (message.isNullOrEmpty()) return
        JbTImGroup.sendTextMessage(message) { (code, message) ->
            if (code == null) {
                if (message is TextMessage) {
                    addTextMessage(message)
                }
            } else {
                // Only error 10017 is shown to the user, as the taboo toast; other send errors are
                // silent.
                if (code == 10017) {
                    showFragmentToast(requireContext().getStringRes(R.string.live_taboo))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK is uninitialised first, and the stored group id is cleared only once the dismiss
        // callback runs.
        JbTIm.uninit()
        JbTImGroup.dismissGroup2 { JbTImGroup.clearGroupId() }
    }

    override fun onPause() {
        super.onPause()
        // A paused panel shows the leave background, and onResume swaps it back to transparent.
        rBinding.root.setBackgroundResource(R.drawable.bg_anchor_leave)
    }

    override fun onResume() {
        super.onResume()
        rBinding.root.setBackgroundResource(R.drawable.transparent)
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // The models are bound before IM starts, so the layout has them when the first messages
        // arrive.
        rBinding.setRoomModel(roomModel)
        rBinding.setPushModel(pushModel)
        userMsgView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // This adds to the existing margin rather than setting it, while the bottom margin
            // below is set to a fixed 15dp.
            topMargin += statusBar.getHeight()
        }
        bottomView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = dpToPx(15f)
        }
        initIm()

        observeEvent("sign") {
            // When the send callback reports "LVAnchorClose", the close is also handled locally
            // with seq "0" and no user or content.
            sendSignMessage(pushModel.groupId, it) { message ->
                if (message == "LVAnchorClose") {
                    handleSignal(message, "0", null, null)
                }
            }
        }
        settingModel.setLiveMode(true)
        // Action strings from the setting dialog map to panel actions, and unknown strings are
        // ignored.
        settingModel.setActionCallback {
            when (it) {
                "camera" -> {
                    //切换摄像头
                    runPendingAction()
                }
                "mute" -> {
                    //静音
                    roomModel.toggleMute()
                }
                "frame" -> {
                    //切换画面
                    frameDialog()
                }
                "share" -> {
                    //分享
                    share()
                }
                "userManager" -> {
                    //用户管理
                    showUserManagerDialog()
                }
                "refresh" -> {
                    //屏幕刷新
                    refresh()
                }
                "setting" -> {
                    //设置
                    showSettingDialog()
                }
            }
        }
        findViewById2<View>(R.id.live_setting)?.setClickListener {
            // The dialog state is copied from roomModel each time it opens. The tag flag belongs
            // to the anchor's record user; when there is none, the tag id is 0.
            settingModel.setMuteOn(roomModel.muted.get())
            settingModel.setUserId(roomModel.recordId)
            settingModel.setRoleId(roomModel.anchorId)
            settingModel.setTagId(roomModel.recordUser?.id ?: 0)
            // Elvis binds tighter than ==, so this is (isTag == 1, or true without a record user)
            // == false. It is true only when a record user exists and its isTag is not 1.
            settingModel.hideTagState.set(roomModel.recordUser?.let { it.isTag == 1 } ?: true == false)
            LiveSettingDialog::class.createFragment(null).showDialog(childFragmentManager)
        }

        roomModel.muted.observeBoolean(this) {
            // extraState follows muted, and a null value counts as false.
            settingModel.extraState.set(it == true)
        }
        roomModel.onSendMessage {
            dispatchSendMessage(it)
        }
        // The beauty view is hidden on the anchor panel.
        beautyView?.visibility = View.GONE
    }

    @Event(actions = ["live_send_message"])
    class LiveEvent : BaseEvent<LiveAnchorPanel>() {
        /**
         * The "content" string is forwarded only while target still yields a panel; otherwise the
         * broadcast is dropped.
         */
        override fun onReceive(action: String, data: Bundle) {
            if (action == "live_send_message") {
                val message = data.getString("content")
                target.get()?.dispatchSendMessage(message)
            }
        }
    }
}
