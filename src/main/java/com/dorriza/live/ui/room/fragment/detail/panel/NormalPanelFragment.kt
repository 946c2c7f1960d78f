/*
 * Runs the viewer-side overlay of a live room: the chat list, likes, the welcome and notice
 * banners, the audience count, and the buttons that open goods, fast-buy, comment, console and
 * share dialogs. Room data goes through two view models: roomModel is shared with the parent
 * fragment, and playModel belongs to this fragment. Its loaders write to the binding, the adapter
 * and the views. One main-looper Handler carries the delayed work: like flushing, welcome banners,
 * record polling and the repeating notice. onDestroyView clears that Handler. Server events come
 * in through onLiveMessage. Most events act at once only while the fragment is RESUMED; otherwise
 * they are left as pending fields on playModel.
 */
package com.dorriza.live.ui.room.fragment.detail.panel

import com.dorriza.base.utils.getScreenWidth
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setClickListener
import kotlinx.coroutines.launch
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.createFragment
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.localUserId
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.adapter.simple.recyclerAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.live.BR
import com.dorriza.live.R
import com.dorriza.live.components.BubbleView
import com.dorriza.live.databinding.LiveFragmentAudiencePanelBinding
import com.dorriza.live.model.LiveMessage
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.model.LiveUser
import com.dorriza.live.ui.room.dialog.buy.FastBuyListDialog
import com.dorriza.live.ui.room.dialog.console.ConsoleDialog
import com.dorriza.live.ui.room.dialog.goods.PushGoodsDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.dialog.action.ActionHandler
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.ui.ktx.findViewDelegate
import org.json.JSONObject

/**
 * Open class: likeClick and onRefresh are open and can be overridden. Everything else assumes this
 * fragment is hosted inside a parent fragment, because roomModel needs one.
 */
open class NormalPanelFragment : BaseFragment() {

    //双击计时，一定时间下不会推送多个点赞消息
    private var lastLikeTime: Long = 0

    val binding: LiveFragmentAudiencePanelBinding? by dataBindingDelegate(R.layout.live_fragment_audience_panel)
    /**
     * Scoped to the parent fragment, so the parent and any sibling fragments that do the same read
     * and write this same instance of room id, record id, record and play URL.
     */
    val roomModel: LiveRoomModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment alone; it holds the per-viewer state such as the assistant flag,
     * role, pending likes and pending event flags.
     */
    val playModel: PlayModel by viewModels()
    val userMsg: View? by findViewDelegate(R.id.userMsg)
    val subscribe: View? by findViewDelegate(R.id.subscribe)
    val closeLive: View? by findViewDelegate(R.id.close_live)
    val service: View? by findViewDelegate(R.id.service)

    /**
     * Shared with appendMessage, which reads the last visible position to decide whether to follow
     * new messages.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    val likeBg: View? by findViewDelegate(R.id.like_bg)
    val comment: View? by findViewDelegate(R.id.comment)
    val sayGood: View? by findViewDelegate(R.id.sayGood)
    val fastBuy: View? by findViewDelegate(R.id.fastBuy)
    val liveShare: View? by findViewDelegate(R.id.live_share)

    val goods: View? by findViewDelegate(R.id.goods)

    /**
     * The item binder sets the message as the row's user variable, wires a tap handler, and wires
     * a long press that lets an assistant delete a message.
     */
    val messageAdapter: RecycleAdapter<LiveMessage> =
        recyclerAdapter(R.layout.live_view_item_live_msg) { binding, data, pos ->
            val adapter = this
            binding?.setVariable(BR.user, data)
            binding?.executePendingBindings()
            binding?.let {
                binding.root?.let { binding.root.setClickListener { messageClickListener(data, this@NormalPanelFragment) } }
            }
            binding?.let {
                binding.root?.let {
                    binding.root.setOnLongClickListener {
                        run {
                            // Rows with isAction false, such as the notice row that getMessage
                            // inserts, still consume the long press but do nothing.
                            if (!data.isAction) {
                                return@setOnLongClickListener true
                            }
                            // Only an assistant gets the delete confirmation; for everyone else
                            // the long press is consumed silently.
                            if (playModel.assistant.get()) {
                                val dialog: ConfirmationDialog = ConfirmationDialog::class.createFragment(null)
                                dialog.title = getString(R.string.live_delete_title)
                                dialog.remarkText = (
                                    String.format(
                                        getString(R.string.live_delete_remark),
                                        data.content
                                    )
                                )
                                // Confirming starts a server delete by msgSeq and recordId; the
                                // row is removed and the dialog closed only in the success
                                // callback, through messageDeleted.
                                dialog.submitGuard = {
                                    run {
                                        playModel.deleteMessage(
                                            data.msgSeq,
                                            data.recordId
                                        ) { messageDeleted(adapter, data, this@NormalPanelFragment, dialog) }
                                        // Returns false after starting the request; closing the
                                        // dialog is left to messageDeleted.
                                        return@run false
                                    }
                                }
                                dialog.showDialog(childFragmentManager)
                            }
                            true
                        }
                    }
                }
            }

        }

    /**
     * Each field keeps the last dialog of its kind so it can be dismissed before a replacement is
     * shown, or when the live ends (see toLiveEnd).
     */
    private var userInfoDialog: BaseDialogFragment? = null
    private var consoleDialog: BaseDialogFragment? = null
    private var commentDialog: BaseDialogFragment? = null
    private var goodsDialog: BaseDialogFragment? = null
    private var kickOutDialog: BaseDialogFragment? = null
    private var assistantDialog: BaseDialogFragment? = null
    private var unAssistantDialog: BaseDialogFragment? = null


    //进场欢迎
    val coming: TextView? by findViewDelegate(R.id.coming)

    val liveRefresh by findViewDelegate<View>(R.id.live_refresh)

    //观看人数
    val count: TextView? by findViewDelegate(R.id.count)

    val liveConsole: View? by findViewDelegate(R.id.live_console)

    //关闭讲解中商品
    val close by findViewDelegate<View>(R.id.close)

    val bubble: BubbleView? by findViewDelegate(R.id.bubble)

    val liveFanData: View? by findViewDelegate(R.id.live_fan_data)

    val notice: TextView? by findViewDelegate(R.id.notice)

    /**
     * Created in initContent and set back to null in onDestroyView, so every later handler?. call
     * from an asynchronous callback does nothing once the view is gone.
     */
    var handler: Handler? = null
        private set

    companion object {

        /**
         * Message "what" codes for the handler; the like flush (1) and record polling (3) use bare
         * literals instead of constants.
         */
        const val USER_ENTER = 2

        const val NOTICE = 4

        private fun messageClickListener(
            data: LiveMessage,
            fragment: NormalPanelFragment
        ) {
        }

        /**
         * Callback for a successful delete: removes the row by equality, redraws the list, then
         * closes the confirmation.
         */
        private fun messageDeleted(
            adapter: RecycleAdapter<LiveMessage>,
            data: LiveMessage,
            fragment: NormalPanelFragment,
            dialog: ConfirmationDialog
        ) {
            adapter.items.remove(data)
            adapter.refresh()
            dialog.dismiss()
        }

    }

    /**
     * Binds both models to the layout, sets up the heart bubbles and the handler, starts record
     * polling, and attaches the chat list. onClick runs last so its listeners can post to the
     * handler that now exists.
     */
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding?.setVariable(BR.roomModel, roomModel)
        binding?.setVariable(BR.viewModel, playModel)
        bubble?.let {
            it.setDrawableList(playModel.levelDrawables)
            it.setMinHeartNum(5)
            it.setSpeed(4)
            it.setBitmapSize(100, 100)
        }
        // 1: 提交点赞  2: 进场欢迎  3: 轮询直播记录  4: 公告
        handler = Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                // Like flush. Each tap posts this message 1200 ms later, but the likes are sent
                // only when more than 1000 ms have passed since the last tap. Example: taps at
                // t=0, 500 and 900 ms give messages at 1200, 1700 and 2100. The first two see gaps
                // of 300 and 800 ms and skip. The one at 2100 sees 1200 ms, so it sends all 3
                // pending likes in one call.
                1 -> {
                    if (System.currentTimeMillis() - lastLikeTime > 1000L && playModel.pendingLikeCount != 0) {
                        playModel.addLikeCount(roomModel.recordId, playModel.pendingLikeCount)
                        playModel.pendingLikeCount = 0
                        // When the userLike setting is on, a flush also posts the fixed like text
                        // as a chat message through roomModel.
                        if (playModel.userLike.get()) {
                            roomModel.messageInput.set(getString(R.string.live_lick_msg))
                            roomModel.sendMessage()
                        }
                    }
                }
                USER_ENTER -> showWelcome(msg.obj.toString())
                3 -> getRecordInfo()
                // Shows the notice, then reposts the same text, so a notice repeats every 300000
                // ms (5 minutes) until onDestroyView clears the queue.
                NOTICE -> {
                    toNotice(msg.obj.toString())
                    val message = handler!!.obtainMessage(NOTICE).apply {
                        obj = msg.obj
                    }
                    handler?.sendMessageDelayed(message, 300000L)
                }
            }
            // Returning false lets the Handler's own handleMessage run too; the default
            // implementation does nothing.
            false
        }
        // The first call also fetches the room notice; getRecordInfo then schedules itself every
        // 20 s through message 3.
        getRecordInfo(true)
        rootView?.findViewById<View>(R.id.rlContainer)?.setBackgroundColor(requireContext().getColorRes(android.R.color.transparent))
        layoutManager.orientation = RecyclerView.VERTICAL
        // A refresh shows the loading state; loadRoomInfo hides it once a record arrives.
        liveRefresh?.setClickListener(3000L) {
            showLoading()
            onRefresh()
        }
        messageListView?.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Puts a 4 dp gap under every chat row.
                    outRect.bottom = dpToPx(4f)
                }
            })
            it.adapter = messageAdapter
        }
        onClick()
    }

    /**
     * Leaves the room whenever the fragment pauses; onResume reloads the room info, so each resume
     * rejoins it.
     */
    override fun onPause() {
        super.onPause()
        playModel.exitRoom(roomModel.recordId)
    }

    override fun onResume() {
        super.onResume()
        loadRoomInfo()
    }

    override fun onStop() {
        super.onStop()
        playModel.stopped = true
    }

    /**
     * Clears every pending like flush, welcome, poll and notice before the view is destroyed, so
     * none of them touches views that no longer exist.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    /**
     * Wires all the tap targets. The goods, fast-buy and console buttons open different dialogs
     * depending on playModel.assistant at the time of the tap.
     */
    private fun onClick() {
        userMsg?.setClickListener {
            // Room and record ids go into the route's query string; the dialog is shown on the
            // parent's fragment manager.
            userInfoDialog =
                (buildRouteFragment("/live/user-info-dialog?roomId=" + roomModel.roomId + "&recordId=" + roomModel.recordId) as? BaseDialogFragment)
                    ?.showDialog(parentFragmentManager)
        }
        liveConsole?.setClickListener { showUserManagerDialog() }
        subscribe?.setClickListener { }
        liveFanData?.setClickListener { showFanDialog() }
        closeLive?.setClickListener { finishFragment() }
        service?.setClickListener {
            requireContext().navigateTo("/message/chat-page".toCenterRoute() + "?toUserId=" + roomModel.anchorId)
        }
        // Uses a plain click listener, not setClickListener, so rapid taps each count. The visible
        // count goes up at once, while the server call is batched by handler message 1.
        likeBg?.setOnClickListener {
            playModel.likeCount = playModel.likeCount + 1
            lastLikeTime = System.currentTimeMillis()
            playModel.pendingLikeCount = playModel.pendingLikeCount + 1
            handler?.sendEmptyMessageDelayed(1, 1200L)
            likeClick()
        }
        comment?.setClickListener {
            commentDialog = (buildRouteFragment("/live/comment-dialog") as? BaseDialogFragment)?.showDialog(parentFragmentManager)
        }
        sayGood?.setClickListener {
            BuriedPoint.track(
                requireContext(),
                name = "lv_audience_explain_goods",
                params = mapOf(
                    "id" to playModel.goods.get()?.goodsId.toString(),
                    "name" to playModel.goods.get()?.name.toString(),
                    "eventLabel" to "观众点击讲解中商品"
                )
            )
            // The goods id and the record id fill the two %d slots of the product page path.
            val path = String.format(
                "/pages/mall/spu/spu-page?spuId=%d&lvId=%d",
                playModel.goods.get()?.goodsId,
                roomModel.recordId
            )
            requireContext().navigateTo(path, "inner_uni")
        }
        // Assistants get the order list; other viewers get the fast-buy dialog.
        fastBuy?.setClickListener {
            if (playModel.assistant.get()) {
                showOrderListDialog()
            } else {
                showFastBuyDialog()
            }
        }
        goods?.setClickListener {
            goodsDialog = if (playModel.assistant.get()) {
                PushGoodsDialog::class.createFragment {
                    putLong("recordId", roomModel.recordId)
                }.showDialog(parentFragmentManager)
            } else {
                (buildRouteFragment("/live/goods-dialog") {
                    putLong("recordId", roomModel.recordId)
                } as? BaseDialogFragment)?.showDialog(parentFragmentManager)
            }
        }
        close?.setClickListener { hideSayGood() }
        liveShare?.setClickListener { share() }
    }

    /**
     * Reads the room-wide notice setting first, then fetches the message history. It rebuilds the
     * adapter with the notice row (if any) on top, followed by the history.
     */
    private fun getMessage() {
        roomModel.handler.request("/sys/subSetting?key=live_notice.room_0&subKey=live_notice")
            .observe(this) { bundle ->
                val notice = bundle.getString("value")
                roomModel.fetchMessages { list: List<LiveMessage> ->
                    messageAdapter.items.clear()
                    // The notice row has isAction false, so it can't be deleted by a long press.
                    if (!notice.isNullOrEmpty()) {
                        val message = LiveMessage(content = notice)
                        message.isAction = false
                        messageAdapter.items.add(message)
                    }
                    // Applies the viewer's avatar-hiding setting to every message. Names are
                    // masked only for non-assistants.
                    list.forEach {
                        it.isHideAvatar = playModel.userAvatar.get()
                        if (!playModel.assistant.get()) {
                            //隐藏敏感信息
                            it.isEncryName = playModel.usernameEncryption.get()
                        }
                    }
                    //仅助理身份保留标签
                    messageAdapter.items.addAll(
                        if (playModel.role == "assistant" && playModel.assistant.get()) {
                            // Tags are kept only when the role string is "assistant" and the
                            // assistant flag is also set; otherwise the map clears tagList on the
                            // same objects and returns them.
                            list
                        } else {
                            list.map {
                                it.tagList = null
                                it
                            }
                        }
                    )

                    messageAdapter.refresh()
                    // Jumps to the newest message after each rebuild.
                    messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
                }
            }
    }

    /**
     * The callback only runs for a non-null record. The next poll is scheduled no matter how the
     * load turns out, so polling continues every 20000 ms while the handler exists.
     */
    fun getRecordInfo(showNotice: Boolean = false) {
        playModel.loadRecordInfo(roomModel.recordId) { record: LiveRecord? ->
            if (record != null) {
                updateLiveRecord(record)
                roomModel.record.set(record)
                roomModel.goodsCount.set(record.goodsCount.toString())
                if (showNotice) {
                    showNotice(record.roomId)
                }
            }
        }
        handler?.sendEmptyMessageDelayed(3, 20000L)
    }

    /**
     * Does nothing if the banner is already GONE. Otherwise it plays the hide animation and sets
     * GONE 300 ms later, after the animation has had time to run.
     */
    private fun hideSayGood() {
        if (sayGood?.visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_say_good_hide)
        sayGood?.startAnimation(animation)
        sayGood?.postDelayed({ sayGood?.visibility = View.GONE }, 300L)
    }

    private fun showSayGood() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_say_good_show)
        sayGood?.visibility = View.VISIBLE
        sayGood?.startAnimation(animation)
    }

    fun kickOutTips() {
        kickOutDialog?.dismiss()
        val dialog = ConfirmationDialog::class.createFragment(null)
        dialog.title = getString(R.string.live_tips_title)
        dialog.remarkText = getString(R.string.live_kick_out_remark)
        dialog.isCancelable = false
        dialog.cancelText = ""
        dialog.submitGuard = { true }
        dialog.setDismissCallback { finishFragment() }
        kickOutDialog = dialog.showDialog(parentFragmentManager)
    }

    /**
     * The bubble's start point is its own layout width plus 70 dp and its height minus 20 dp. A
     * layout param that is missing gives 0.
     */
    open fun likeClick() {
        val height = bubble?.layoutParams?.height ?: 0
        val width = bubble?.layoutParams?.width ?: 0
        // launchWhenCreated holds the bubble start until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            bubble?.startBubble(width + dpToPx(70f), height - dpToPx(20f))
        }
    }

    /**
     * Loads the room and record. On SUCCESS with a record it syncs the ids, starts the goods
     * banner, messages and record details, then either ends the live or hands the play URL to
     * roomModel. On ERROR it shows a blocking dialog.
     */
    private fun loadRoomInfo() {
        playModel.requestRoomInfo(roomModel.roomId, roomModel.recordId) { data: Resource<LiveRecord>, url: String? ->
            if (data.status == SUCCESS) {
                val record = data.data
                roomModel.userInfo = playModel.userInfo
                if (record != null) {
                    roomModel.record.set(record)
                    // A recordGoodsId of 0 means no goods is being explained, so the banner stays
                    // as it is.
                    if (record.recordGoodsId != 0L) {
                        playModel.explainGoods(record.recordGoodsId)
                        showSayGood()
                    }
                    // The ids returned by the server replace the ones in roomModel before
                    // getMessage and updateLiveRecord read them.
                    roomModel.recordId = record.id
                    roomModel.roomId = record.roomId
                    hideLoading()
                    if (roomModel.roomId != 0L) {
                        getMessage()
                    }
                    updateLiveRecord(record)
                    // An ended record goes through liveFinished instead of publishing a play URL.
                    if (record.status == LiveStatus.end) {
                        liveFinished()
                    } else {
                        roomModel.playUrl.set(url)
                    }
                }
            }
            if (data.status == ERROR) {
                val dialog = ConfirmationDialog::class.createFragment(null)
                dialog.title = getString(R.string.live_tips_title)
                dialog.remarkText = data.message
                dialog.cancelText = ""
                // With an empty cancel text, the only way out is confirming, which closes this
                // fragment.
                dialog.submitGuard = {
                    finishFragment()
                    true
                }
                dialog.showDialog(childFragmentManager)
            }
        }
    }

    /**
     * Sends each server event by its sign string to the matching handler. Events that change UI
     * wait for the RESUMED state; otherwise they store a pending value on playModel.
     */
    fun onLiveMessage(sign: String, msgSeq: String, user: LiveUser?, json: JSONObject?) {
        when (sign) {
            "LVMessage" -> {
                // getString throws JSONException when the key is missing, and msgSeq must be a
                // decimal string for toInt. A message without a user is dropped.
                val tag = json?.getString("tag")
                val msg = json?.getString("msg")
                if (user != null) {
                    addMessage(
                        LiveMessage(
                            avatar = user.avatar,
                            content = msg,
                            msgSeq = msgSeq.toInt(),
                            nickname = user.nickname,
                            userId = user.id
                        ),
                        tag
                    )
                }
            }
            "LVResumeRecord" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    onRefresh()
                }
            }
            "LVDeleteMsg" -> {
                // With no json, seq is null and removeMessage gets 0.
                val seq = json?.getInt("msgSeq")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    removeMessage(seq ?: 0)
                } else {
                    playModel.deleteMsgSeq = seq
                }
            }
            "LVUserEnter" -> {
                // If a welcome is already on screen, the new one waits 12000 ms, which matches how
                // long showWelcome keeps a banner up before sliding it away.
                handler?.let { handler ->
                    val message = handler.obtainMessage(USER_ENTER, user?.nickname ?: "")
                    if (playModel.welcomeShowing) {
                        handler.sendMessageDelayed(message, 12000L)
                    } else {
                        handler.sendMessage(message)
                    }
                }
            }
            "LVSetAssistant" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    assistantsTips()
                } else {
                    // LVSetAudience writes false to this same field, so whichever of the two
                    // events comes last is the pending state.
                    playModel.pendingAssistant = true
                }
            }
            "LVKickOut" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    kickOutTips()
                } else {
                    playModel.pendingKickOut = true
                }
            }
            "LVShowQBuy" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (json != null) {
                        val price = json.getString("price")
                        val img = if (json.has("img")) json.getString("img") else ""
                        // Only price is required; a missing img becomes "" and a missing process
                        // becomes 0.
                        val process = if (json.has("process")) json.getInt("process") else 0
                        showFastBuyDialog(price, img, process, true)
                    } else {
                        showFastBuyDialog(autoShow = true)
                    }
                } else {
                    playModel.pendingQuickBuy = json
                }
            }
            "LVExplainGoods" -> {
                // The explained goods is updated in every lifecycle state. Only the banner's
                // visibility waits for RESUMED: status 1 shows it, while any other value or a
                // missing status hides it.
                val status = json?.getInt("status")
                val goodsId = json?.getLong("goodsId")
                playModel.explainGoods(goodsId ?: 0L)
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (status == null || status != 1) {
                        hideSayGood()
                    } else {
                        showSayGood()
                    }
                } else {
                    playModel.pendingExplainStatus = status
                }
            }
            "LVAnchorClose" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    liveFinished()
                } else {
                    playModel.pendingAnchorClose = true
                }
            }
            "LVSetAudience" -> {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    unAssistantsTips()
                } else {
                    playModel.pendingAssistant = false
                }
            }
        }
    }

    /**
     * Exits the room first and reloads the room info only in the exit callback, so the rejoin
     * happens after the exit.
     */
    open fun onRefresh() {
        playModel.exitRoom(roomModel.recordId) { loadRoomInfo() }
    }

    /**
     * Closes the user-info, console, comment and goods dialogs. The cast requires a
     * LiveRoomDetailFragment parent; liveFinished checks this before calling.
     */
    fun toLiveEnd(status: String) {
        userInfoDialog?.dismiss()
        consoleDialog?.dismiss()
        commentDialog?.dismiss()
        goodsDialog?.dismiss()
        (parentFragment as LiveRoomDetailFragment).showOver(status)
    }

    fun showLiveSetting() {
        val key = String.format("live.room_%d", roomModel.roomId)
        (buildRouteFragment("/app/live-setting-dialog?key=$key&submitPath=/live/set-setting") as? BaseDialogFragment)
            ?.showDialog(childFragmentManager)
    }

    /**
     * Writes the fetched share URL and the current room id onto the record held by roomModel, then
     * passes that record to the share action. The record is null if none has loaded.
     */
    fun share() {
        playModel.fetchShareSetting(this, roomModel.roomId) { shareUrl: String ->
            val record = roomModel.record.get()?.apply {
                liveShare = shareUrl
                roomModel.roomId?.let { roomId = it }
            }
            ActionHandler.action(this, "live_room", roomModel.recordId, record) { }
        }
    }

    fun showFanDialog() {
        (buildRouteFragment("/live/activity-data-dialog") {
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        } as? BaseDialogFragment)?.showDialog(childFragmentManager)
    }

    /**
     * Fast buy is hidden only when quick goods is off and the viewer is not an assistant.
     */
    fun updateFastBuyVisible() {
        if (!playModel.quickGood.get() && !playModel.assistant.get()) {
            fastBuy?.visibility = View.GONE
        } else {
            fastBuy?.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces any open goods dialog; the goods, fast-buy and live-end code all share the
     * goodsDialog slot.
     */
    fun showFastBuyDialog(price: String = "0", img: String = "", process: Int = 0, autoShow: Boolean = false) {
        goodsDialog?.dismiss()
        goodsDialog = (buildRouteFragment("/live/live-fast-buy-dialog?isQbuyAddress=" + playModel.qbuyAddress.get()) {
            putString("price", price)
            putString("img", img)
            putBoolean("autoShow", autoShow)
            putInt("process", process)
        } as? BaseDialogFragment)?.showDialog(parentFragmentManager)
    }

    /**
     * Reads the scroll position before adding. The list follows the new message only if the viewer
     * was already at the bottom, or if the message is their own. Example: with 10 rows and row 9
     * visible, it scrolls to row 10; with row 5 as the last visible row, it stays put.
     */
    private fun appendMessage(message: LiveMessage) {
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val lastIndex = messageAdapter.items.size - 1
        // The copy carries the current record id, which the long-press delete sends with msgSeq.
        val item = message.copy(recordId = roomModel.recordId)
        item.isHideAvatar = playModel.userAvatar.get()
        if (!playModel.assistant.get()) {
            item.isEncryName = playModel.usernameEncryption.get()
        }
        messageAdapter.items.add(item)
        messageAdapter.refresh()
        if (lastVisible == lastIndex) {
            messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
        } else if (message.userId == requireContext().localUserId) {
            messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
        }
    }

    /**
     * Ordinary viewers append at once. For assistants, or when the role is "assistant", the
     * sender's tags are fetched first: the event tag goes in, then the server tags. The message is
     * appended even if the fetch fails.
     */
    fun addMessage(message: LiveMessage, tag: String? = null) {
        if (playModel.role != "assistant" && !playModel.assistant.get()) {
            appendMessage(message)
        } else {
            lifecycleScope.launch {
                val resource = roomModel.fetchRecordUser(message.userId)
                if (resource.status == SUCCESS) {
                    if (tag != null) {
                        // Tags are added only to a list that already exists; a null tagList stays
                        // null.
                        message.tagList?.add(tag)
                    }
                    message.tagList?.addAll(resource.data?.tagList ?: emptyList())
                }
                appendMessage(message)
            }
        }
    }

    /**
     * Only a non-empty notice is posted. Handling NOTICE then repeats it every 5 minutes.
     */
    private fun showNotice(roomId: Long) {
        playModel.fetchRoomNotice(this, roomId) { text: String ->
            if (text.isNotEmpty()) {
                handler?.let { handler ->
                    val message = handler.obtainMessage(NOTICE).apply {
                        obj = text
                    }
                    this.handler?.sendMessage(message)
                }
            }
        }
    }

    fun showOrderListDialog() {
        FastBuyListDialog::class.createFragment {
            putLong("recordId", roomModel.recordId)
        }.showDialog(childFragmentManager)
    }

    /**
     * Dismisses both role dialogs first so only one shows at a time. The role change itself is
     * applied only when this dialog is dismissed.
     */
    fun assistantsTips() {
        assistantDialog?.dismiss()
        unAssistantDialog?.dismiss()
        val dialog = ConfirmationDialog::class.createFragment(null)
        dialog.title = getString(R.string.live_tips_title)
        dialog.cancelText = ""
        dialog.isCancelable = false
        dialog.remarkText = getString(R.string.live_set_assistant)
        dialog.submitGuard = { true }
        dialog.setDismissCallback {
            playModel.role = "assistant"
            playModel.assistant.set(true)
            updateFastBuyVisible()
        }
        assistantDialog = dialog.showDialog(parentFragmentManager)
    }

    /**
     * Removes the first row with that sequence number; if there is none, the list is redrawn
     * unchanged.
     */
    fun removeMessage(msgSeq: Int) {
        val message = messageAdapter.items.firstOrNull { it.msgSeq == msgSeq }
        messageAdapter.items.remove(message)
        messageAdapter.refresh()
    }

    fun showUserManagerDialog() {
        consoleDialog = ConsoleDialog::class.createFragment {
            putString("userRole", playModel.role)
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        }.showDialog(parentFragmentManager)
    }

    /**
     * Assistants and ordinary viewers get different end states. If the fragment isn't RESUMED, the
     * status is stored on playModel as pendingOver.
     */
    private fun liveFinished() {
        if (parentFragment is LiveRoomDetailFragment) {
            val status = if (playModel.assistant.get()) {
                "assistantOver"
            } else {
                "normalOver"
            }
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                toLiveEnd(status)
            } else {
                playModel.pendingOver = status
            }
        }
    }

    /**
     * Places the text just past the right screen edge. The post waits for a layout pass so the
     * width is measured, then it scrolls left to minus its own width over 10 s, leaving it fully
     * off screen.
     */
    fun toNotice(text: String) {
        notice?.let { view ->
            view.text = text
            view.translationX = getScreenWidth().toFloat()
            view.visibility = View.VISIBLE
            view.post {
                view.animate().translationX(-view.width.toFloat()).setDuration(10000L)
            }
        }
    }

    /**
     * welcomeShowing stays true from here until the banner is hidden about 12.4 s later, and
     * onLiveMessage uses it to delay the next welcome.
     */
    fun showWelcome(userName: String) {
        playModel.welcomeShowing = true
        coming?.let { view ->
            val name = if (!playModel.assistant.get() && playModel.usernameEncryption.get()) {
                "${userName.first()}***"
            } else {
                userName
            }
            // For non-assistants with name masking on, only the first character is kept and "***"
            // is added, so a name like "Alex" shows as "A***".
            view.text = String.format(getString(R.string.live_welcome), name)
            view.translationX = getScreenWidth().toFloat()
            view.visibility = View.VISIBLE
            // Slides in from the right edge over 2 s with an accelerate-decelerate curve.
            view.animate().setInterpolator(AccelerateDecelerateInterpolator()).translationX(0f).setDuration(2000L)
            // Counted from the start of the slide-in, the banner waits 12 s and then slides half a
            // screen width left over 300 ms.
            view.postDelayed({
                val half = getScreenWidth() / 2
                view.animate().setInterpolator(AccelerateInterpolator()).translationX(-half.toFloat()).setDuration(300L)
                // It is hidden 400 ms after that, once the 300 ms slide is over.
                view.postDelayed({
                    view.visibility = View.INVISIBLE
                    playModel.welcomeShowing = false
                }, 400L)
            }, 12000L)
        }
    }

    /**
     * Mirror of assistantsTips: the role reverts to "audience" and the assistant flag is cleared
     * only when the dialog is dismissed, then fast-buy visibility is updated again.
     */
    fun unAssistantsTips() {
        unAssistantDialog?.dismiss()
        assistantDialog?.dismiss()
        val dialog = ConfirmationDialog::class.createFragment(null)
        dialog.title = getString(R.string.live_tips_title)
        dialog.cancelText = ""
        dialog.isCancelable = false
        dialog.remarkText = getString(R.string.live_un_set_assistant)
        dialog.submitGuard = { true }
        dialog.setDismissCallback {
            playModel.assistant.set(false)
            playModel.role = "audience"
            updateFastBuyVisible()
        }
        unAssistantDialog = dialog.showDialog(parentFragmentManager)
    }

    /**
     * Room settings are fetched only for a nonzero room id; their callback copies the subscription
     * state and updates the fast-buy visibility. The audience count, chat and anchor ids, and the
     * record join do not wait for it.
     */
    private fun updateLiveRecord(record: LiveRecord) {
        if (roomModel.roomId != 0L) {
            playModel.fetchRoomSettings(this, roomModel.roomId) {
                roomModel.subscribed.set(playModel.subscription.get())
                updateFastBuyVisible()
            }
        }
        getLiveCount(record)
        roomModel.chatId = record.liveRoom?.serviceId
        // A record without a liveRoom leaves the anchor id at 0.
        roomModel.anchorId = record.liveRoom?.targetId ?: 0L
        playModel.joinRecord(roomModel.recordId)
    }

    /**
     * Assistants see the record's own count text; everyone else sees a count scaled through the
     * virtual-audience config.
     */
    fun getLiveCount(record: LiveRecord) {
        if (playModel.assistant.get()) {
            count?.text = record.getRoomCount(requireContext())
        } else {
            playModel.fetchVirtualAudienceConfig(this) {
                val num = playModel.scaleAudience(record.totalNum, record.virtualAudience)
                // Counts above 10000 are shown in units of ten thousand with two decimals, so
                // 12345 becomes "1.23w". A count of exactly 10000 is shown as "10000".
                val text = if (num > 10000) {
                    String.format("%.2fw", num * 1.0f / 10000)
                } else {
                    String.format("%d", num)
                }
                count?.text = String.format(getString(R.string.live_prople_count), text)
            }
        }
    }

    /**
     * Declared last but looked up through a delegate on each access, so initContent and
     * appendMessage can use it.
     */
    val messageListView: RecyclerView? by findViewDelegate(R.id.message)
}
