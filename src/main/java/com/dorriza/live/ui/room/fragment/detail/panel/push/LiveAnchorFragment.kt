package com.dorriza.live.ui.room.fragment.detail.panel.push

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.createDialog
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.findDialog
import com.dorriza.base.ktx.formatDuration
import com.dorriza.base.ktx.getDialog
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.showDialog
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.recyclerAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.screenWidth
import com.dorriza.live.R
import com.dorriza.live.components.BubbleView
import com.dorriza.live.components.Network
import com.dorriza.live.components.ZoomView
import com.dorriza.live.databinding.LiveFragmentAnchorPanelBinding
import com.dorriza.live.model.LiveMessage
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveUser
import com.dorriza.live.ui.room.dialog.buy.FastBuyListDialog
import com.dorriza.live.ui.room.dialog.console.ConsoleDialog
import com.dorriza.live.ui.room.dialog.definition.DefinitionDialog
import com.dorriza.live.ui.room.dialog.goods.PushGoodsDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.dialog.action.ActionHandler
import com.dorriza.ui.ktx.find
import com.dorriza.ui.ktx.hideLoading
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

open class LiveAnchorFragment : Hilt_LiveAnchorFragment() {

    val roomModel by parentViewModel<LiveRoomModel>()

    val pushModel by viewModels<PushModel>()

    var handler: Handler? = null

    val binding: LiveFragmentAnchorPanelBinding? by dataBinding(R.layout.live_fragment_anchor_panel)

    var backPressedListener: ((Boolean) -> Unit)? = null

    val beautyView by find<View?>(R.id.live_beauty)

    val refreshView by find<View?>(R.id.live_refresh)

    val overturnView by find<View?>(R.id.live_overturn)

    val voiceView by find<View?>(R.id.live_voice)

    val shareView by find<View?>(R.id.live_share)

    val closeView by find<View?>(R.id.live_close)

    val userMsgView by find<View?>(R.id.userMsg)

    val goodsView by find<View?>(R.id.goods)

    val fanDataView by find<View?>(R.id.live_fan_data)


    val consoleView by find<View?>(R.id.live_console)

    val frameView by find<View?>(R.id.live_frame)

    val fastBuyView by find<View?>(R.id.live_fast_buy)

    private val stateView by find<View?>(R.id.liveState)

    val commentView by find<View?>(R.id.comment)

    val likeBgView by find<View?>(R.id.like_bg)
    val bubbleView by find<BubbleView?>(R.id.bubble)


    val zoomView by find<ZoomView?>(R.id.zoom)

    val countView by find<TextView?>(R.id.count)


    val comingView by find<TextView?>(R.id.coming)

    val messageView by find<RecyclerView?>(R.id.message)


    val mManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    val adapter =
        recyclerAdapter<LiveMessage>(R.layout.live_view_item_live_msg) { binding, data, _ ->
            binding?.root?.onClick {
                appendMessage(data)
            }
            binding?.root?.setOnLongClickListener {
                // Only action messages can be deleted; returning true still consumes the long
                // press for the others.
                if (!data.isAction) {
                    return@setOnLongClickListener true
                }
                createDialog<ConfirmationDialog>().apply {
                    setTitle(this@LiveAnchorFragment.resString(R.string.live_delete_title))
                    setContent(this@LiveAnchorFragment.resString(R.string.live_delete_remark).format(data.content))
                    setOnConfirm {
                        // The item is removed and the dialog dismissed only after the delete
                        // callback runs, so a failed delete leaves the list unchanged.
                        pushModel.deleteMessage(data.msgSeq, data.recordId) {
                            this@recyclerAdapter.items.remove(data)
                            this@recyclerAdapter.refresh()
                            dismiss()
                        }
                        false
                    }
                    show(this@LiveAnchorFragment.childFragmentManager)
                }
                true
            }
        }

    fun getRecordInfo() {
        pushModel.loadRecordInfo {
            if (it != null) {
                roomModel.record.set(it)
                roomModel.overlayText.set(it.goodsCount.toString())
                updateLiveRecord(it)
                pushModel.loadSettings(this, pushModel.roomId) {}
                lifecycleScope.launchWhenCreated {
                    bindRoomCount(it)
                }
            }
        }
    }


    fun scheduleRecordRefresh() {
        getRecordInfo()
        // Reschedules itself through handler message 1, so the record refreshes every 20 s for as
        // long as the handler keeps receiving messages.
        handler?.sendEmptyMessageDelayed(1, 20 * 1000L)
    }

    open fun likeClick() {
        val height = bubbleView?.layoutParams?.height ?: 0
        val width = bubbleView?.layoutParams?.width ?: 0
        val targetWidth = width
        val targetHeight = height
        lifecycleScope.launchWhenCreated {
            // The bubble starts 70 dp to the right of and 20 dp above the view's layout size; a
            // missing size counts as 0.
            bubbleView?.startBubble(targetWidth + 70.dp, targetHeight - 20.dp)
        }
    }

    fun getMessage() {
        roomModel.getMessages {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.refresh()
            messageView?.smoothScrollToPosition(adapter.items.size - 1)
        }
    }

    fun handleSignal(sign: String, msgSeq: String, user: LiveUser?, data: JSONObject?) {
        // Signals that arrive while not resumed are dropped, not queued.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        when (sign) {
            "LVUserEnter" -> {
                handler?.apply {
                    val msg = obtainMessage(USER_ENTER, user?.nickname ?: "")
                    if (pushModel.isRecording) {
                        // While recording, the welcome is held back 12 s, the same time
                        // showWelcome keeps a banner on screen.
                        sendMessageDelayed(msg, 12 * 1000L)
                    } else {
                        sendMessage(msg)
                    }
                }
            }

            "LVAnchorClose" -> {
                hideLoading()
                close()
            }

            "LVMessage" -> {
                val tag = data?.getString("tag")
                // JSONObject.getString throws if the key is missing, so a message without "tag" or
                // "msg" stops here.
                val msg = data?.getString("msg")
                if (user != null) {
                    val message = LiveMessage(
                        user.avatar,
                        msg,
                        msgSeq = msgSeq.toInt(),
                        senderName = user.nickname,
                        userId = user.id
                    )
                    addMessage(
                        message,
                        tag
                    )
                }
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        var backgroundColor = findView(com.dorriza.base.R.id.rlContainer)
        backgroundColor?.setBackgroundColor(resColor(android.R.color.transparent))

        beautyView?.visibility = View.GONE
        binding?.model = roomModel
        binding?.live = pushModel
        // These ids are copied into pushModel before scheduleRecordRefresh, which loads by them; a
        // missing roomId becomes 0.
        pushModel.groupId = roomModel.record.get()?.groupId
        pushModel.recordId = roomModel.recordId
        pushModel.roomId = roomModel.roomId ?: 0L
        bubbleView?.apply {
            setDrawbleList(pushModel.getLevelDrawables())
            setMinHeartNum(5)
            setBottomMargin(4)
            setBitmapSize(100, 100)
        }

        pushModel.loadLikeSetting(this)
        handler = Handler(Looper.getMainLooper()) {
            when (it.what) {
                1 -> {
                    scheduleRecordRefresh()
                }

                2 -> {
                    // Likes are batched: each tap bumps quality and posts a message 1200 ms later,
                    // and only a message arriving more than 1000 ms after the latest tap sends.
                    // Taps at 0, 500 and 900 ms give checks at 1200 (300 ms gap, skip), 1700 (800
                    // ms, skip) and 2100 (1200 ms), which sends quality 3 once.
                    if (System.currentTimeMillis() - lastLikeTime > 1000) {
                        var quality = pushModel.quality
                        if (quality != 0) {
                            pushModel.sendLike(roomModel.recordId, pushModel.quality)
                            // Reset after sending so the next burst counts from zero and the
                            // skipped earlier messages find nothing pending.
                            pushModel.quality = 0
                            if (pushModel.likeEnabled.get()) {
                                roomModel.tipText.set(resString(R.string.live_lick_msg))
                                roomModel.showTips()
                            }
                        }
                    }
                }

                USER_ENTER -> {
                    showWelcome(it.obj.toString())
                }
            }
            true
        }
        scheduleRecordRefresh()
        roomModel.statusText.set(resString(R.string.live_ing))
        // Runs on the Timer's own thread, first tick after 1 s. formatDuration takes milliseconds,
        // so 65 seconds is passed as 65000.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                pushModel.duration++
                val durationText = formatDuration(pushModel.duration.toInt() * 1000)
                pushModel.durationText.set(durationText)
            }

        }, 1000, 1000)
        messageView?.apply {
            layoutManager = mManager
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = 6.dp
                }
            })
            adapter = this@LiveAnchorFragment.adapter
        }
        backPressedListener = activityBackPressed {
            // The confirm dialog is shown only while resumed; otherwise the press is passed
            // through the listener with true, while the close button passes false.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                createDialog<ConfirmationDialog>().apply {
                    setTitle(this@LiveAnchorFragment.resString(R.string.live_tips_title))
                    setContent(this@LiveAnchorFragment.resString(R.string.live_close_tips))
                    setOnConfirm {
                        this@LiveAnchorFragment.close()
                        // Returning false leaves dismissal to the dialog; close() switches the
                        // parent's status instead.
                        false
                    }
                    show(this@LiveAnchorFragment.childFragmentManager)
                }
            } else {
                backPressedListener?.invoke(true)
            }
        }
        getMessage()
        zoomView?.setScaleGestureDetector(roomModel.getScaleDetector())
        likeBgView?.apply {
            setOnClickListener { view ->
                pushModel.likeCount = pushModel.likeCount + 1
                lastLikeTime = System.currentTimeMillis()
                pushModel.quality = pushModel.quality + 1
                // The delay must stay above the 1000 ms gap checked in the handler, or a single
                // tap would never be sent.
                handler?.sendEmptyMessageDelayed(2, 1200)
                likeClick()
            }
        }
        fanDataView?.onClick {
            showFanDialog()
        }
        commentView?.onClick {
            findDialog("/live/comment-dialog")?.show(parentFragmentManager)
        }
        closeView?.onClick {
            backPressedListener?.invoke(false)
        }

        fastBuyView?.onClick {
            showOrderListDialog()
        }
        shareView?.onClick {
            share()
        }
        goodsView?.onClick {
            createDialog<PushGoodsDialog> {
                putLong("recordId", roomModel.recordId)
            }.show(parentFragmentManager)
        }
        consoleView?.onClick {
            showUserManagerDialog()
        }
        voiceView?.onClick {
            roomModel.toggleVoice()
        }
        overturnView?.onClick {
            runPendingAction()
        }

        beautyView?.onClick {
            roomModel.onReplay?.invoke()
        }
        refreshView?.onClick {
            refresh()
        }
        frameView?.onClick {
            frameDialog()
        }

        userMsgView?.onClick {
            findDialog("/live/user-info-dialog?roomId=${roomModel.roomId}&recordId=${roomModel.recordId}")
                ?.show(parentFragmentManager)
        }

        startNetworkMonitor()
    }

    fun startNetworkMonitor() {
        val url = roomModel.record.get()?.live?.rtmpPushUrl
        // Starts at good (0) so the label has a value before the first ping result.
        pushModel.shareLabel.set(resString(R.string.live_network_good))
        pushModel.viewerCount.set(0)
        url?.apply {
            // host is null when the push URL has no authority part.
            val host = Uri.parse(this).host
            network.ping(host).observe(this@LiveAnchorFragment) { networkSpeed ->
                if (networkSpeed == null) {
                    return@observe
                }
                // Thresholds: under 100 is good (0), 100 to 299 is not bad (1), 300 or more is bad
                // (2). viewerCount holds this level, not a viewer number.
                if (networkSpeed < 100) {
                    pushModel.shareLabel.set(resString(R.string.live_network_good))
                    pushModel.viewerCount.set(0)
                } else if (networkSpeed < 300) {
                    pushModel.shareLabel.set(resString(R.string.live_network_not_bad))
                    pushModel.viewerCount.set(1)
                } else {
                    pushModel.viewerCount.set(2)
                    pushModel.shareLabel.set(resString(R.string.live_network_bad))
                }

            }
        }
    }

    fun refresh() {
        pushModel.startLive(roomModel.roomId) {
            roomModel.record.set(it)
            it?.apply {
                applyRecord(it)
            }
        }
    }

    private fun applyRecord(it: LiveRecord) {
        // Ids are set before onRecordLoaded and getRecordInfo so both work against the newly
        // started record.
        roomModel.recordId = it.id
        roomModel.roomId = it.roomId
        roomModel.chatId = it.liveRoom?.serviceId
        roomModel.targetId = it.liveRoom?.targetId ?: 0L
        roomModel.record.set(it)
        roomModel.onRecordLoaded?.invoke(it)
        getRecordInfo()
    }

    fun runPendingAction() {
        roomModel.onRefresh?.invoke()
    }


    fun frameDialog() {
        createDialog<DefinitionDialog>().apply {
            setBrightness(roomModel.brightness.get())
            setContrast(roomModel.contrast.get())
            setDefinition(pushModel.currentResolution)
            onDefinitionChanged {
                pushModel.setResolution(it)
                pushModel.applyResolution()
                roomModel.onPageChanged?.invoke(it)
            }
            onContrastChanged {
                roomModel.contrast.set(it)
            }
            onBrightnessChanged {
                roomModel.brightness.set(it)
            }
            show(this@LiveAnchorFragment.childFragmentManager)
        }
    }

    private var lastLikeTime = 0L

    fun showSettingDialog() {
        // With roomId 42 the key is "live.room_42".
        val key = "live.room_%d".format(roomModel.roomId)
        val path = "/app/live-setting-dialog?key=${key}&submitPath=/live/set-setting"
        findDialog(path)?.show(childFragmentManager)
    }

    fun showUserManagerDialog() {
        createDialog<ConsoleDialog> {
            putString("userRole", "anchor")
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        }.apply {
            // The console dialog can change like settings, so they are reloaded whenever it
            // closes.
            setOnDismissListener {
                pushModel.loadLikeSetting(this@LiveAnchorFragment)
            }
            show(this@LiveAnchorFragment.parentFragmentManager)
        }

    }


    fun share() {
        pushModel.loadShareInfo(this, roomModel.roomId) {
            val roomInfo = roomModel.record.get()
            // The share info and current roomId are written into the record itself before it is
            // handed to ActionHandler.
            roomInfo?.apply {
                liveShare = it
                roomModel.roomId?.also { id ->
                    roomId = id
                }
            }
            ActionHandler.handle(this, "live_room", roomModel.recordId, roomInfo) {
                it
            }

        }
    }


    fun showOrderListDialog() {
        showDialog<FastBuyListDialog> {
            putLong("recordId", roomModel.recordId)
        }
    }


    fun showFanDialog() {
        val dialog = getDialog("/live/activity-data-dialog") {
            putLong("recordId", pushModel.recordId)
            putLong("roomId", pushModel.roomId)
        }
        dialog?.show(childFragmentManager)
    }

    fun showWelcome(userName: String) {
        pushModel.setWelcomeShowing(true)
        comingView?.apply {
            text = resString(R.string.live_welcome).format(userName)
            // Timeline: slides in from the right edge over 2 s, stays until 12 s, moves left by
            // half the screen width in 300 ms, and is hidden 400 ms later.
            translationX = screenWidth().toFloat()
            visibility = View.VISIBLE
            animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(0f)
                .setDuration(2 * 1000L)
            postDelayed({
                val width = screenWidth() / 2

                animate()
                    .setInterpolator(AccelerateInterpolator())
                    .translationX(-width.toFloat())
                    .setDuration(300L)
                postDelayed({
                    visibility = View.INVISIBLE
                    pushModel.setWelcomeShowing(true)
                }, 400L)
            }, 12 * 1000L)
        }
    }

    private fun updateLiveRecord(it: LiveRecord) {
        //更新直播间tips
        if (roomModel.roomId == null || roomModel.roomId != 0L) {
            pushModel.loadNotice(this) {
                roomModel.notice.set(it)
            }
        }
        bindRoomCount(it)
        roomModel.chatId = it.liveRoom?.serviceId
        roomModel.targetId = it.liveRoom?.targetId ?: 0L
        pushModel.loadRecordStatus(roomModel.recordId)

    }

    fun bindRoomCount(record: LiveRecord) {
        countView?.apply {
            text = record.getRoomCount(requireContext())
        }
    }

    private fun appendMessage(
        message: LiveMessage
    ) {
        // Read before adding so the list only follows new messages when the last item was already
        // visible; if the user scrolled up, it stays put. With 10 items and position 9 visible, it
        // scrolls to the new item 10.
        val lastVisiblePosition = mManager.findLastVisibleItemPosition()
        // On an empty list this is -1, matching RecyclerView.NO_POSITION, so the first message
        // also scrolls.
        val lastPosition = adapter.items.size - 1
        val m = message.copy(recordId = roomModel.recordId)
        adapter.items.add(m)
        adapter.refresh()
        if (lastVisiblePosition == lastPosition) {
            messageView?.smoothScrollToPosition(adapter.items.size - 1)
        }
    }


    fun addMessage(message: LiveMessage, tag: String? = null) {
        lifecycleScope.launchWhenResumed {
            val user =
                roomModel.getRecordUser(message.userId)
            // The signal's own tag goes before the user's stored tags; if the user lookup fails,
            // the message is still shown with no tags added.
            if (user.status == SUCCESS) {
                tag?.apply {
                    message.tagList?.add(this)
                }
                message.tagList?.addAll(user.data?.tagList ?: emptyList())
            }
            appendMessage(message)
        }
    }


    fun close() {
        val parent = parentFragment
        // Only a LiveRoomDetailFragment parent is told the live is over; with any other parent
        // this does nothing.
        if (parent is LiveRoomDetailFragment) {
            parent.changeStatus("over")
        }
    }

    val network by lazy {
        Network.getInstance(requireContext())
    }

    companion object {
        /**
         * Must differ from the handler codes 1 (record refresh) and 2 (like flush) used in
         * onCreateContentView.
         */
        const val USER_ENTER = 3
    }
}
