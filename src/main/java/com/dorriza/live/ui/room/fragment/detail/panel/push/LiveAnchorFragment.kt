/*
 * Drives the broadcaster's control overlay during a live stream: a chat list, like bubbles, a
 * welcome banner, an elapsed-time counter, a network quality label and buttons that open dialogs.
 * `initContent` wires everything up in order. It copies ids from the parent-scoped `roomModel`
 * into the fragment-scoped `pushModel`, creates the main-thread `handler`, starts the 20-second
 * record refresh loop and the one-second duration timer, and binds the chat list and click
 * listeners. Incoming server signals arrive through `handleSignal` and are routed either to the
 * handler or to `addMessage`. Handler codes 1, 2 and `USER_ENTER` carry the refresh loop, the
 * batched like upload and the welcome banner; `onDestroyView` removes all of them and cancels the
 * timer.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push

import com.dorriza.live.BR
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.createFragment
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
import com.dorriza.base.ktx.formatDuration
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.recyclerAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.base.utils.dpToPx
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
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.hideLoading
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

open class LiveAnchorFragment : Hilt_LiveAnchorFragment() {

    /**
     * Shared with the parent fragment; holds the record, room ids and chat state that this panel
     * reads and updates.
     */
    val roomModel by parentViewModel<LiveRoomModel>()

    val pushModel by viewModels<PushModel>()

    /**
     * Stays null until `initContent` creates it, so any `handler?.` call made before then does
     * nothing.
     */
    var handler: Handler? = null

    /**
     * Created in `initContent` and cancelled in `onDestroyView`; its task runs on the `Timer`
     * background thread, not the main thread.
     */
    private var durationTimer: Timer? = null

    val binding: LiveFragmentAnchorPanelBinding? by dataBindingDelegate(R.layout.live_fragment_anchor_panel)

    /**
     * Holds the callback returned by `activityBackPressed`; the close button invokes it with
     * `false`, and the back handler itself invokes it with `true` when the fragment is not
     * resumed.
     */
    var backPressedListener: ((Boolean) -> Unit)? = null

    val beautyView by findViewDelegate<View>(R.id.live_beauty)

    val refreshView by findViewDelegate<View>(R.id.live_refresh)

    val overturnView by findViewDelegate<View>(R.id.live_overturn)

    val voiceView by findViewDelegate<View>(R.id.live_voice)

    val shareView by findViewDelegate<View>(R.id.live_share)

    val closeView by findViewDelegate<View>(R.id.live_close)

    val userMsgView by findViewDelegate<View>(R.id.userMsg)

    val goodsView by findViewDelegate<View>(R.id.goods)

    val fanDataView by findViewDelegate<View>(R.id.live_fan_data)


    val consoleView by findViewDelegate<View>(R.id.live_console)

    val frameView by findViewDelegate<View>(R.id.live_frame)

    val fastBuyView by findViewDelegate<View>(R.id.live_fast_buy)

    private val stateView by findViewDelegate<View>(R.id.liveState)

    val commentView by findViewDelegate<View>(R.id.comment)

    val likeBgView by findViewDelegate<View>(R.id.like_bg)
    val bubbleView by findViewDelegate<BubbleView>(R.id.bubble)


    val zoomView by findViewDelegate<ZoomView>(R.id.zoom)

    val countView by findViewDelegate<TextView>(R.id.count)


    val comingView by findViewDelegate<TextView>(R.id.coming)

    val messageView by findViewDelegate<RecyclerView>(R.id.message)


    /**
     * Lazy because `requireContext()` throws until the fragment is attached, so the manager can't
     * be built when the field is initialised.
     */
    val mManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    /**
     * Built when the fragment is constructed; each row binds a `LiveMessage`, and clicking a row
     * appends a copy of that message to the end of the list.
     */
    val adapter =
        recyclerAdapter<LiveMessage>(R.layout.live_view_item_live_msg) { binding, data, _ ->
            binding?.setVariable(BR.user, data)
            binding?.executePendingBindings()
            binding?.root?.setClickListener {
                appendMessage(data)
            }
            binding?.root?.setOnLongClickListener {
                // Only messages with `isAction` set offer deletion; for the others the long press
                // is consumed and nothing happens.
                if (!data.isAction) {
                    return@setOnLongClickListener true
                }
                ConfirmationDialog::class.createFragment(null).apply {
                    title = this@LiveAnchorFragment.getString(R.string.live_delete_title)
                    remarkText = this@LiveAnchorFragment.getString(R.string.live_delete_remark).format(data.content)
                    submitGuard = {
                        pushModel.deleteMessage(data.msgSeq, data.recordId) {
                            this@recyclerAdapter.items.remove(data)
                            this@recyclerAdapter.refresh()
                            dismiss()
                        }
                        false
                    }
                    showDialog(this@LiveAnchorFragment.childFragmentManager)
                }
                true
            }
        }

    /**
     * Loads the current record, publishes it and its goods count on `roomModel`, refreshes notice,
     * counts and status through `updateLiveRecord`, then loads room settings; a null result
     * changes nothing.
     */
    fun getRecordInfo() {
        pushModel.loadRecordInfo {
            if (it != null) {
                roomModel.record.set(it)
                roomModel.overlayText.set(it.goodsCount.toString())
                updateLiveRecord(it)
                pushModel.loadSettings(this, pushModel.roomId) {}
                // The count is bound a second time once the lifecycle reaches at least CREATED,
                // because the view may not be ready when the load returns.
                lifecycleScope.launchWhenCreated {
                    bindRoomCount(it)
                }
            }
        }
    }


    /**
     * Self-repeating loop: handler code 1 calls this method again, so the record reloads every 20
     * seconds until `onDestroyView` clears the handler's messages.
     */
    fun scheduleRecordRefresh() {
        getRecordInfo()
        handler?.sendEmptyMessageDelayed(1, 20 * 1000L)
    }

    /**
     * Starts the bubble 70dp to the right of and 20dp above the bubble view's layout size. For
     * example, at density 1 a 100×200 layout gives a target of 170×180; a missing layout gives 0
     * for each side before the offsets.
     */
    open fun likeClick() {
        val height = bubbleView?.layoutParams?.height ?: 0
        val width = bubbleView?.layoutParams?.width ?: 0
        val targetWidth = width
        val targetHeight = height
        lifecycleScope.launchWhenCreated {
            bubbleView?.startBubble(targetWidth + dpToPx(70f), targetHeight - dpToPx(20f))
        }
    }

    /**
     * Replaces the whole chat list with the fetched history and scrolls to the newest entry.
     */
    fun getMessage() {
        roomModel.fetchMessages {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.refresh()
            messageView?.smoothScrollToPosition(adapter.items.size - 1)
        }
    }

    /**
     * Signals are dropped whenever the fragment is not RESUMED, so anything that arrives while
     * paused is never shown.
     */
    fun handleSignal(sign: String, msgSeq: String, user: LiveUser?, data: JSONObject?) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        when (sign) {
            "LVUserEnter" -> {
                handler?.apply {
                    val msg = obtainMessage(USER_ENTER, user?.nickname ?: "")
                    // While a welcome banner is on screen (`recording` is true), the next arrival
                    // is delayed 12 seconds, about the time the current banner stays visible.
                    if (pushModel.recording) {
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
                // Uses `org.json` `getString`, which throws if `data` lacks the key; `msgSeq` must
                // also parse as an Int for `toInt()` to succeed.
                val tag = data?.getString("tag")
                val msg = data?.getString("msg")
                if (user != null) {
                    val message = LiveMessage(
                        user.avatar,
                        msg,
                        msgSeq = msgSeq.toInt(),
                        nickname = user.nickname,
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

    /**
     * Setup order matters: the ids must be in `pushModel` before the first loads use them, and
     * `handler` must exist before `scheduleRecordRefresh` so that the 20-second loop gets posted.
     */
    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        var backgroundColor = rootView?.findViewById<View>(com.dorriza.base.R.id.rlContainer)
        backgroundColor?.setBackgroundColor(requireContext().getColorRes(android.R.color.transparent))

        beautyView?.visibility = View.GONE
        binding?.setRoomModel(roomModel)
        binding?.setPushModel(pushModel)
        pushModel.groupId = roomModel.record.get()?.groupId
        pushModel.recordId = roomModel.recordId
        pushModel.roomId = roomModel.roomId ?: 0L
        bubbleView?.apply {
            setDrawableList(pushModel.levelDrawables)
            setMinHeartNum(5)
            setBottomMargin(4)
            setBitmapSize(100, 100)
        }

        pushModel.loadLikeSetting(this)
        // Message codes are 1 for the record refresh, 2 for the batched like upload and
        // `USER_ENTER` for the welcome banner.
        handler = Handler(Looper.getMainLooper()) {
            when (it.what) {
                1 -> {
                    scheduleRecordRefresh()
                }

                2 -> {
                    // Sends likes only after taps have paused for more than 1 second. For example,
                    // taps at 0, 500 and 900 ms post checks at 1200, 1700 and 2100 ms; the first
                    // two find under 1000 ms since the last tap and skip, and the third sends
                    // `quality` 3 and resets it to 0.
                    if (System.currentTimeMillis() - lastLikeTime > 1000) {
                        var quality = pushModel.quality
                        if (quality != 0) {
                            pushModel.addLikeCount(roomModel.recordId, pushModel.quality)
                            pushModel.quality = 0
                            // When the like setting is on, each flushed batch also posts a chat
                            // message through `roomModel`'s input.
                            if (pushModel.likeEnabled.get()) {
                                roomModel.messageInput.set(getString(R.string.live_lick_msg))
                                roomModel.sendMessage()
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
        roomModel.statusText.set(getString(R.string.live_ing))
        // Every second this adds 1 to `duration` (whole seconds) and formats it as milliseconds;
        // for example, 75 becomes `formatDuration(75000)`.
        durationTimer = Timer()
        durationTimer?.schedule(object : TimerTask() {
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
                    outRect.bottom = dpToPx(6f)
                }
            })
            adapter = this@LiveAnchorFragment.adapter
        }
        // While resumed, back or close asks for confirmation and then calls `close()`; in any
        // other state the stored listener is invoked with `true` instead.
        backPressedListener = activityBackPressed {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                ConfirmationDialog::class.createFragment(null).apply {
                    title = this@LiveAnchorFragment.getString(R.string.live_tips_title)
                    remarkText = this@LiveAnchorFragment.getString(R.string.live_close_tips)
                    submitGuard = {
                        this@LiveAnchorFragment.close()
                        false
                    }
                    showDialog(this@LiveAnchorFragment.childFragmentManager)
                }
            } else {
                backPressedListener?.invoke(true)
            }
        }
        getMessage()
        zoomView?.setScaleGestureDetector(roomModel.scaleDetector)
        likeBgView?.apply {
            setOnClickListener { view ->
                pushModel.likeCount = pushModel.likeCount + 1
                lastLikeTime = System.currentTimeMillis()
                pushModel.quality = pushModel.quality + 1
                handler?.sendEmptyMessageDelayed(2, 1200)
                likeClick()
            }
        }
        fanDataView?.setClickListener {
            showFanDialog()
        }
        commentView?.setClickListener {
            (buildRouteFragment("/live/comment-dialog") as? BaseDialogFragment)?.showDialog(parentFragmentManager)
        }
        closeView?.setClickListener {
            backPressedListener?.invoke(false)
        }

        fastBuyView?.setClickListener {
            showOrderListDialog()
        }
        shareView?.setClickListener {
            share()
        }
        goodsView?.setClickListener {
            PushGoodsDialog::class.createFragment {
                putLong("recordId", roomModel.recordId)
            }.showDialog(parentFragmentManager)
        }
        consoleView?.setClickListener {
            showUserManagerDialog()
        }
        voiceView?.setClickListener {
            roomModel.toggleMute()
        }
        overturnView?.setClickListener {
            runPendingAction()
        }

        beautyView?.setClickListener {
            roomModel.onReplay?.invoke()
        }
        refreshView?.setClickListener {
            refresh()
        }
        frameView?.setClickListener {
            frameDialog()
        }

        userMsgView?.setClickListener {
            (buildRouteFragment("/live/user-info-dialog?roomId=${roomModel.roomId}&recordId=${roomModel.recordId}") as? BaseDialogFragment)
                ?.showDialog(parentFragmentManager)
        }

        startNetworkMonitor()
    }

    /**
     * Shows the "good" label and level 0 before any result arrives. It pings the host of the push
     * URL and maps results below 100 to level 0, below 300 to level 1 and anything else to level 2
     * in `viewerCount`. Nothing is monitored if the record has no push URL.
     */
    fun startNetworkMonitor() {
        val url = roomModel.record.get()?.live?.rtmpPushUrl
        pushModel.shareLabel.set(getString(R.string.live_network_good))
        pushModel.viewerCount.set(0)
        url?.apply {
            val host = Uri.parse(this).host
            // The observer is tied to this fragment's lifecycle, and null readings are ignored so
            // the previous label stays.
            network.ping(host).observe(this@LiveAnchorFragment) { networkSpeed ->
                if (networkSpeed == null) {
                    return@observe
                }
                if (networkSpeed < 100) {
                    pushModel.shareLabel.set(getString(R.string.live_network_good))
                    pushModel.viewerCount.set(0)
                } else if (networkSpeed < 300) {
                    pushModel.shareLabel.set(getString(R.string.live_network_not_bad))
                    pushModel.viewerCount.set(1)
                } else {
                    pushModel.viewerCount.set(2)
                    pushModel.shareLabel.set(getString(R.string.live_network_bad))
                }

            }
        }
    }

    /**
     * Restarts the live in the same room and, if a record comes back, re-applies its ids through
     * `applyRecord`.
     */
    fun refresh() {
        pushModel.startLive(roomModel.roomId) {
            roomModel.record.set(it)
            it?.apply {
                applyRecord(it)
            }
        }
    }

    /**
     * Copies the new record's ids into `roomModel`, notifies `onRecordLoaded`, then reloads record
     * info so notice and counts follow the new record.
     */
    private fun applyRecord(it: LiveRecord) {
        roomModel.recordId = it.id
        roomModel.roomId = it.roomId
        roomModel.chatId = it.liveRoom?.serviceId
        roomModel.anchorId = it.liveRoom?.targetId ?: 0L
        roomModel.record.set(it)
        roomModel.onRecordLoaded?.invoke(it)
        getRecordInfo()
    }

    fun runPendingAction() {
        roomModel.onRefresh?.invoke()
    }


    /**
     * The dialog's brightness is read from and written to `zoomLevel`, and its contrast from and
     * to `scaleFactor`; a definition change also updates the resolution text and notifies
     * `onPageChanged`.
     */
    fun frameDialog() {
        DefinitionDialog::class.createFragment(null).apply {
            brightness = roomModel.zoomLevel.get()
            contrast = roomModel.scaleFactor.get()
            setSelectedDefinition(pushModel.resolution)
            setOnDefinitionChanged {
                pushModel.resolution = it
                pushModel.updateResolutionText()
                roomModel.onPageChanged?.invoke(it)
            }
            setOnContrastChanged {
                roomModel.scaleFactor.set(it)
            }
            setOnBrightnessChanged {
                roomModel.zoomLevel.set(it)
            }
            showDialog(this@LiveAnchorFragment.childFragmentManager)
        }
    }

    /**
     * Time of the last like tap in epoch milliseconds, read by handler code 2 to decide whether
     * tapping has paused.
     */
    private var lastLikeTime = 0L

    fun showSettingDialog() {
        // For example, room id 42 gives the key "live.room_42".
        val key = "live.room_%d".format(roomModel.roomId)
        val path = "/app/live-setting-dialog?key=${key}&submitPath=/live/set-setting"
        (buildRouteFragment(path) as? BaseDialogFragment)?.showDialog(childFragmentManager)
    }

    fun showUserManagerDialog() {
        ConsoleDialog::class.createFragment {
            putString("userRole", "anchor")
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        }.apply {
            // Like settings are reloaded when the console closes, because they may have changed
            // there.
            setDismissCallback {
                pushModel.loadLikeSetting(this@LiveAnchorFragment)
            }
            showDialog(this@LiveAnchorFragment.parentFragmentManager)
        }

    }


    /**
     * Once the share link loads, it is stored on the current record object together with the room
     * id, and that record is handed to the action handler as "live_room".
     */
    fun share() {
        pushModel.loadShareLink(this, roomModel.roomId) {
            val roomInfo = roomModel.record.get()
            roomInfo?.apply {
                liveShare = it
                roomModel.roomId?.also { id ->
                    roomId = id
                }
            }
            ActionHandler.action(this, "live_room", roomModel.recordId, roomInfo) {
                it
            }

        }
    }


    fun showOrderListDialog() {
        FastBuyListDialog::class.createFragment {
            putLong("recordId", roomModel.recordId)
        }.showDialog(childFragmentManager)
    }


    fun showFanDialog() {
        val dialog = buildRouteFragment("/live/activity-data-dialog") {
            putLong("recordId", pushModel.recordId)
            putLong("roomId", pushModel.roomId)
        } as? BaseDialogFragment
        dialog?.showDialog(childFragmentManager)
    }

    /**
     * Slides the banner in from the right edge over 2 seconds and leaves it for 12 seconds. It
     * then slides half a screen width to the left in 300 ms and hides it 400 ms later. `recording`
     * stays true for that whole span, which is what `handleSignal` checks.
     */
    fun showWelcome(userName: String) {
        pushModel.recording = true
        comingView?.apply {
            text = getString(R.string.live_welcome).format(userName)
            translationX = getScreenWidth().toFloat()
            visibility = View.VISIBLE
            animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(0f)
                .setDuration(2 * 1000L)
            postDelayed({
                val width = getScreenWidth() / 2

                animate()
                    .setInterpolator(AccelerateInterpolator())
                    .translationX(-width.toFloat())
                    .setDuration(300L)
                postDelayed({
                    visibility = View.INVISIBLE
                    pushModel.recording = false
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
        roomModel.anchorId = it.liveRoom?.targetId ?: 0L
        pushModel.loadRecordStatus(roomModel.recordId)

    }

    fun bindRoomCount(record: LiveRecord) {
        countView?.apply {
            text = record.getRoomCount(requireContext())
        }
    }

    /**
     * Auto-scrolls only if the last visible row was the last row before the add. With 10 rows and
     * row 9 visible, the list scrolls to the new row 10; if the user had scrolled up to row 5, the
     * position is left alone.
     */
    private fun appendMessage(
        message: LiveMessage
    ) {
        val lastVisiblePosition = mManager.findLastVisibleItemPosition()
        val lastPosition = adapter.items.size - 1
        // The copy carries the current record id, so deleting it later targets this record.
        val m = message.copy(recordId = roomModel.recordId)
        adapter.items.add(m)
        adapter.refresh()
        if (lastVisiblePosition == lastPosition) {
            messageView?.smoothScrollToPosition(adapter.items.size - 1)
        }
    }


    /**
     * Waits until resumed, then looks up the sender. On success the signal's tag goes first,
     * followed by the user's own tags. On failure, or when `tagList` is null, the message is still
     * shown without extra tags.
     */
    fun addMessage(message: LiveMessage, tag: String? = null) {
        lifecycleScope.launchWhenResumed {
            val user =
                roomModel.fetchRecordUser(message.userId)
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
        // Only a LiveRoomDetailFragment parent is told the live is over, once the record is closed
        // on the server; with any other parent this does nothing.
        if (parent is LiveRoomDetailFragment) {
            pushModel.closeLive { parent.showOver("over") }
        }
    }

    /**
     * Clearing all handler messages stops the refresh loop, pending like flushes and queued
     * welcomes; the timer is cancelled so it no longer ticks after the view is gone.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        durationTimer?.cancel()
        durationTimer = null
        super.onDestroyView()
    }

    /**
     * Created on first use in `startNetworkMonitor`, which needs an attached context.
     */
    val network by lazy {
        Network.getInstance(requireContext())
    }

    companion object {
        /**
         * Kept apart from the literal codes 1 and 2 that the handler also uses.
         */
        const val USER_ENTER = 3
    }
}
