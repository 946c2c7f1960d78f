package com.dorriza.live.ui.room.fragment.detail.panel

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
import com.dorriza.base.ktx.createDialog
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.getDialog
import com.dorriza.base.ktx.getUserId
import com.dorriza.base.ktx.onLayoutReady
import com.dorriza.base.ktx.openUrl
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.singleClick
import com.dorriza.base.ktx.startPage
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.toRoute
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.screenWidth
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
import com.dorriza.ui.ktx.viewEvent
import org.json.JSONObject

open class NormalPanelFragment : BaseFragment() {

    //双击计时，一定时间下不会推送多个点赞消息
    private var lastLikeTime: Long = 0

    val binding: LiveFragmentAudiencePanelBinding? by dataBinding(R.layout.live_fragment_audience_panel)
    /**
     * The model is scoped to the parent fragment, so this panel shares one LiveRoomModel with it.
     * requireParentFragment throws if the fragment has no parent fragment.
     */
    val roomModel: LiveRoomModel by viewModels(ownerProducer = { requireParentFragment() })
    val playModel: PlayModel by viewModels()
    val userMsg: View? by viewEvent(R.id.userMsg)
    val subscribe: View? by viewEvent(R.id.subscribe)
    val closeLive: View? by viewEvent(R.id.close_live)
    val service: View? by viewEvent(R.id.service)

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    val likeBg: View? by viewEvent(R.id.like_bg)
    val comment: View? by viewEvent(R.id.comment)
    val sayGood: View? by viewEvent(R.id.sayGood)
    val fastBuy: View? by viewEvent(R.id.fastBuy)
    val liveShare: View? by viewEvent(R.id.live_share)

    val goods: View? by viewEvent(R.id.goods)

    val messageAdapter: RecycleAdapter<LiveMessage> =
        RecycleAdapter(R.layout.live_view_item_live_msg) { adapter, binding, data, pos ->
            binding?.let {
                binding.root?.let { binding.root.singleClick { messageClickListener(data, this@NormalPanelFragment) } }
            }
            binding?.let {
                binding.root?.let {
                    binding.root.setOnLongClickListener {
                        run {
                            // Returning true consumes the long press without a dialog, so the
                            // notice entry built with isAction = false can never be deleted. Only
                            // assistants get the delete dialog.
                            if (!data.isAction) {
                                return@setOnLongClickListener true
                            }
                            if (playModel.assistant.get()) {
                                val dialog: ConfirmationDialog = createDialog<ConfirmationDialog>()
                                dialog.setTitle(resString(R.string.live_delete_title))
                                dialog.setRemarkText(
                                    String.format(
                                        resString(R.string.live_delete_remark),
                                        data.content
                                    )
                                )
                                dialog.setSubmitGuard {
                                    run {
                                        playModel.deleteMessage(
                                            data.msgSeq,
                                            data.recordId
                                        ) { messageDeleted(adapter, data, this@NormalPanelFragment, dialog) }
                                        // Returning false keeps the dialog open until the delete
                                        // callback dismisses it in messageDeleted.
                                        return@setSubmitGuard false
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

    private var userInfoDialog: BaseDialogFragment? = null
    private var consoleDialog: BaseDialogFragment? = null
    private var commentDialog: BaseDialogFragment? = null
    private var goodsDialog: BaseDialogFragment? = null
    private var kickOutDialog: BaseDialogFragment? = null
    private var assistantDialog: BaseDialogFragment? = null
    private var unAssistantDialog: BaseDialogFragment? = null


    //进场欢迎
    val coming: TextView? by viewEvent(R.id.coming)

    val liveRefresh by viewEvent<View?>(R.id.live_refresh)

    //观看人数
    val count: TextView? by viewEvent(R.id.count)

    val liveConsole: View? by viewEvent(R.id.live_console)

    //关闭讲解中商品
    val close by viewEvent<View?>(R.id.close)

    val bubble: BubbleView? by viewEvent(R.id.bubble)

    val liveFanData: View? by viewEvent(R.id.live_fan_data)

    val notice: TextView? by viewEvent(R.id.notice)

    /**
     * The handler is null until onCreateContentView creates it, so posts made earlier are dropped
     * by the safe calls.
     */
    var handler: Handler? = null
        private set

    companion object {

        const val USER_ENTER = 2

        const val NOTICE = 4

        private fun messageClickListener(
            data: LiveMessage,
            fragment: NormalPanelFragment
        ) {
        }

        private fun messageDeleted(
            adapter: RecycleAdapter<LiveMessage>,
            data: LiveMessage,
            fragment: NormalPanelFragment,
            dialog: ConfirmationDialog
        ) {
            // Removal is by equality, so it drops the first item equal to data.
            adapter.items.remove(data)
            adapter.refresh()
            dialog.dismiss()
        }

    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding?.setVariable(BR.roomModel, roomModel)
        binding?.setVariable(BR.viewModel, playModel)
        bubble?.let {
            it.setDrawables(playModel.heartImages)
            it.setMinHeartNum(5)
            it.setSpeed(4)
            it.setItemSize(100, 100)
        }
        // 1: 提交点赞  2: 进场欢迎  3: 轮询直播记录  4: 公告
        handler = Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                1 -> {
                    // Each tap stamps lastLikeTime and posts what=1 after 1200 ms, so only the
                    // message posted by the last tap of a burst finds more than 1000 ms of quiet
                    // and sends the total. With taps at 0, 500 and 900 ms, the checks at 1200 and
                    // 1700 ms see 300 and 800 ms and skip, and the check at 2100 ms sees 1200 ms
                    // and sends 3. Later checks see a count of 0 and do nothing.
                    if (System.currentTimeMillis() - lastLikeTime > 1000L && playModel.pendingLikeCount != 0) {
                        playModel.sendLike(roomModel.recordId, playModel.pendingLikeCount)
                        playModel.pendingLikeCount = 0
                        if (playModel.likeNotify.get()) {
                            roomModel.inputMessage.set(resString(R.string.live_lick_msg))
                            roomModel.sendMessage()
                        }
                    }
                }
                // obj is the sender's nickname, or "" when the event carried no user.
                USER_ENTER -> showWelcome(msg.obj.toString())
                // getRecordInfo always reposts what=3 after 20000 ms, so the record is polled
                // every 20 s for as long as the handler delivers messages.
                3 -> getRecordInfo()
                NOTICE -> {
                    toNotice(msg.obj.toString())
                    // The notice reposts itself with the same text every 300000 ms (5 minutes),
                    // and each pass restarts the marquee.
                    val message = handler!!.obtainMessage(NOTICE).apply {
                        obj = msg.obj
                    }
                    handler?.sendMessageDelayed(message, 300000L)
                }
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // on a plain Handler.
            false
        }
        // Only the first load shows the notice. Later polls call getRecordInfo() with showNotice
        // false.
        getRecordInfo(true)
        findView(R.id.rlContainer)?.setBackgroundColor(resColor(android.R.color.transparent))
        layoutManager.orientation = RecyclerView.VERTICAL
        liveRefresh?.singleClick(3000L) {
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
                    // This leaves a 4 dp gap below every message row.
                    outRect.bottom = dpToPx(4)
                }
            })
            it.adapter = messageAdapter
        }
        onClick()
    }

    override fun onPause() {
        super.onPause()
        playModel.refreshRecord(roomModel.recordId)
    }

    override fun onResume() {
        super.onResume()
        loadRoomInfo()
    }

    override fun onStop() {
        super.onStop()
        playModel.stopped = true
    }

    private fun onClick() {
        userMsg?.singleClick {
            userInfoDialog =
                getDialog("/live/user-info-dialog?roomId=" + roomModel.roomId + "&recordId=" + roomModel.recordId)
                    ?.showDialog(parentFragmentManager)
        }
        liveConsole?.singleClick { showUserManagerDialog() }
        subscribe?.singleClick { }
        liveFanData?.singleClick { showFanDialog() }
        closeLive?.singleClick { finish() }
        service?.singleClick {
            startPage("/message/chat-page".toRoute() + "?toUserId=" + roomModel.targetId)
        }
        // This uses a plain click listener so that rapid taps all count toward the batched like
        // total.
        likeBg?.setOnClickListener {
            playModel.likeCount = playModel.likeCount + 1
            lastLikeTime = System.currentTimeMillis()
            playModel.pendingLikeCount = playModel.pendingLikeCount + 1
            handler?.sendEmptyMessageDelayed(1, 1200L)
            likeClick()
        }
        comment?.singleClick {
            commentDialog = getDialog("/live/comment-dialog")?.showDialog(parentFragmentManager)
        }
        sayGood?.singleClick {
            BuriedPoint.onEvent(
                requireContext(),
                eventName = "lv_audience_explain_goods",
                properties = mapOf(
                    "id" to playModel.explainGoods.get()?.goodsId.toString(),
                    "name" to playModel.explainGoods.get()?.name.toString(),
                    "eventLabel" to "观众点击讲解中商品"
                )
            )
            val path = String.format(
                "/pages/mall/spu/spu-page?spuId=%d&lvId=%d",
                playModel.explainGoods.get()?.goodsId,
                roomModel.recordId
            )
            openUrl(path, "inner_uni")
        }
        fastBuy?.singleClick {
            if (playModel.assistant.get()) {
                showOrderListDialog()
            } else {
                showFastBuyDialog()
            }
        }
        goods?.singleClick {
            goodsDialog = if (playModel.assistant.get()) {
                createDialog<PushGoodsDialog> {
                    putLong("recordId", roomModel.recordId)
                }.showDialog(parentFragmentManager)
            } else {
                getDialog("/live/goods-dialog") {
                    putLong("recordId", roomModel.recordId)
                }?.showDialog(parentFragmentManager)
            }
        }
        close?.singleClick { hideSayGood() }
        liveShare?.singleClick { share() }
    }

    private fun getMessage() {
        roomModel.requestHandler.request("/sys/subSetting?key=live_notice.room_0&subKey=live_notice")
            .observe(this) { bundle ->
                val notice = bundle.getString("value")
                roomModel.loadMessages { list: List<LiveMessage> ->
                    messageAdapter.items.clear()
                    // The room notice always sits at index 0, ahead of the history.
                    if (!notice.isNullOrEmpty()) {
                        val message = LiveMessage(content = notice)
                        message.isAction = false
                        messageAdapter.items.add(message)
                    }
                    list.forEach {
                        it.hideAvatar = playModel.userAvatar.get()
                        if (!playModel.assistant.get()) {
                            //隐藏敏感信息
                            it.encryName = playModel.usernameEncryption.get()
                        }
                    }
                    //仅助理身份保留标签
                    messageAdapter.items.addAll(
                        if (playModel.role == "assistant" && playModel.assistant.get()) {
                            list
                        } else {
                            list.map {
                                it.tagList = null
                                it
                            }
                        }
                    )

                    messageAdapter.refresh()
                    messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
                }
            }
    }

    fun getRecordInfo(showNotice: Boolean = false) {
        playModel.loadRecord(roomModel.recordId) { record: LiveRecord? ->
            if (record != null) {
                updateLiveRecord(record)
                roomModel.record.set(record)
                roomModel.goodsCount.set(record.goodsCount.toString())
                if (showNotice) {
                    showNotice(record.roomId)
                }
            }
        }
        // The next poll is scheduled whether or not the record loaded.
        handler?.sendEmptyMessageDelayed(3, 20000L)
    }

    private fun hideSayGood() {
        // The early return avoids replaying the hide animation on a view that is already gone.
        if (sayGood?.visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_say_good_hide)
        sayGood?.startAnimation(animation)
        // GONE is applied after 300 ms so the hide animation is visible first.
        sayGood?.postDelayed({ sayGood?.visibility = View.GONE }, 300L)
    }

    private fun showSayGood() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_say_good_show)
        sayGood?.visibility = View.VISIBLE
        sayGood?.startAnimation(animation)
    }

    fun kickOutTips() {
        kickOutDialog?.dismiss()
        val dialog = createDialog<ConfirmationDialog>()
        dialog.setTitle(resString(R.string.live_tips_title))
        dialog.setRemarkText(resString(R.string.live_kick_out_remark))
        // Kick-out cannot be cancelled, and dismissing the dialog finishes the page.
        dialog.setCancelEnable(false)
        dialog.setCancelText("")
        dialog.setSubmitGuard { true }
        dialog.setOnDismiss { finish() }
        kickOutDialog = dialog.showDialog(parentFragmentManager)
    }

    open fun likeClick() {
        // The bubble origin comes from layoutParams. A missing view gives 0, and MATCH_PARENT or
        // WRAP_CONTENT give their negative constants.
        val height = bubble?.layoutParams?.height ?: 0
        val width = bubble?.layoutParams?.width ?: 0
        lifecycleScope.c {
            bubble?.startAnimation(width + dpToPx(70), height - dpToPx(20))
        }
    }

    private fun loadRoomInfo() {
        playModel.loadRoomInfo(roomModel.roomId, roomModel.recordId) { data: Resource<LiveRecord>, url: String? ->
            if (data.status == SUCCESS) {
                val record = data.data
                roomModel.updateUser(playModel.user)
                if (record != null) {
                    roomModel.record.set(record)
                    // A recordGoodsId of 0 means no goods is being explained, so the banner is
                    // left as it is.
                    if (record.recordGoodsId != 0L) {
                        playModel.loadExplainGoods(record.recordGoodsId)
                        showSayGood()
                    }
                    // The ids must be updated from the record before getMessage and
                    // updateLiveRecord run, because both read roomModel.roomId and recordId.
                    roomModel.recordId = record.id
                    roomModel.roomId = record.roomId
                    hideLoading()
                    if (roomModel.roomId != 0L) {
                        getMessage()
                    }
                    updateLiveRecord(record)
                    // An ended record goes to the end screen and never sets playUrl.
                    if (record.status == LiveStatus.end) {
                        liveFinished()
                    } else {
                        roomModel.playUrl.set(url)
                    }
                }
            }
            // The error dialog has no cancel button. Submitting closes the page.
            if (data.status == ERROR) {
                val dialog = createDialog<ConfirmationDialog>()
                dialog.setTitle(resString(R.string.live_tips_title))
                dialog.setRemarkText(data.message)
                dialog.setCancelText("")
                dialog.setSubmitGuard {
                    finish()
                    true
                }
                dialog.showDialog(childFragmentManager)
            }
        }
    }

    /**
     * Most events that arrive while the fragment is not RESUMED are parked in pending fields on
     * playModel instead of touching the UI. LVMessage and LVUserEnter act at once in any state. A
     * second event of the same kind overwrites the first, so only the latest is kept.
     */
    fun onLiveMessage(sign: String, msgSeq: String, user: LiveUser?, json: JSONObject?) {
        when (sign) {
            "LVMessage" -> {
                // On a non-null json, org.json getString throws JSONException when the key is
                // absent.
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
                val seq = json?.getInt("msgSeq")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    removeMessage(seq ?: 0)
                } else {
                    playModel.deleteMsgSeq = seq
                }
            }
            "LVUserEnter" -> {
                handler?.let { handler ->
                    val message = handler.obtainMessage(USER_ENTER, user?.nickname ?: "")
                    if (playModel.welcomeShowing) {
                        // While a welcome banner is up, the next one waits 12000 ms, which matches
                        // how long showWelcome holds the banner before sliding it out.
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
                        // Price is required here. img falls back to "" and process falls back to 0
                        // when absent.
                        val price = json.getString("price")
                        val img = if (json.has("img")) json.getString("img") else ""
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
                val status = json?.getInt("status")
                val goodsId = json?.getLong("goodsId")
                // The explained goods is reloaded in every lifecycle state, while only showing or
                // hiding the banner is deferred. A missing goodsId loads id 0.
                playModel.loadExplainGoods(goodsId ?: 0L)
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Only status 1 shows the banner. A missing status or any other value hides
                    // it.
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
                    // This writes the same field as LVSetAssistant, so the later of the two events
                    // wins.
                    playModel.pendingAssistant = false
                }
            }
        }
    }

    open fun onRefresh() {
        playModel.refreshRecord(roomModel.recordId) { loadRoomInfo() }
    }

    /**
     * The cast throws unless the parent is a LiveRoomDetailFragment. liveFinished checks this
     * before calling.
     */
    fun toLiveEnd(status: String) {
        userInfoDialog?.dismiss()
        consoleDialog?.dismiss()
        commentDialog?.dismiss()
        goodsDialog?.dismiss()
        (parentFragment as LiveRoomDetailFragment).showLiveEnd(status)
    }

    fun showLiveSetting() {
        // The settings key has the form "live.room_<roomId>".
        val key = String.format("live.room_%d", roomModel.roomId)
        getDialog("/app/live-setting-dialog?key=$key&submitPath=/live/set-setting")
            ?.showDialog(childFragmentManager)
    }

    fun share() {
        playModel.getShareInfo(this, roomModel.roomId) { shareUrl: String ->
            val record = roomModel.record.get()?.apply {
                liveShare = shareUrl
                roomModel.roomId?.let { roomId = it }
            }
            ActionHandler.share(this, "live_room", roomModel.recordId, record) { }
        }
    }

    fun showFanDialog() {
        getDialog("/live/activity-data-dialog") {
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        }?.showDialog(childFragmentManager)
    }

    /**
     * Assistants always see fast buy. Others see it only when fastBuyEnable is set.
     */
    fun updateFastBuyVisible() {
        if (!playModel.fastBuyEnable.get() && !playModel.assistant.get()) {
            fastBuy?.visibility = View.GONE
        } else {
            fastBuy?.visibility = View.VISIBLE
        }
    }

    fun showFastBuyDialog(price: String = "0", img: String = "", process: Int = 0, autoShow: Boolean = false) {
        goodsDialog?.dismiss()
        goodsDialog = getDialog("/live/live-fast-buy-dialog?isQbuyAddress=" + playModel.qbuyAddress.get()) {
            putString("price", price)
            putString("img", img)
            putBoolean("autoShow", autoShow)
            putInt("process", process)
        }?.showDialog(parentFragmentManager)
    }

    /**
     * Auto-scroll happens only if the last item was visible before the add, or if the sender is
     * the current user. With 10 items and position 9 visible, the new item 10 is scrolled to. If
     * the list is scrolled up, it stays put for other users' messages.
     */
    private fun appendMessage(message: LiveMessage) {
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val lastIndex = messageAdapter.items.size - 1
        // The adapter stores a copy stamped with the current recordId, not the incoming object.
        val item = message.copy(recordId = roomModel.recordId)
        item.hideAvatar = playModel.userAvatar.get()
        if (!playModel.assistant.get()) {
            item.encryName = playModel.usernameEncryption.get()
        }
        messageAdapter.items.add(item)
        messageAdapter.refresh()
        if (lastVisible == lastIndex) {
            messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
        } else if (message.userId == requireContext().getUserId()) {
            messageListView?.smoothScrollToPosition(messageAdapter.items.size - 1)
        }
    }

    fun addMessage(message: LiveMessage, tag: String? = null) {
        // Audience messages are appended at once. For assistants, the sender's tags are fetched
        // with getRecordUser first and the server tag is added before the user's own tags. A null
        // tagList leaves the message untagged.
        if (playModel.role != "assistant" && !playModel.assistant.get()) {
            appendMessage(message)
        } else {
            lifecycleScope.e {
                val resource = roomModel.getRecordUser(message.userId)
                if (resource.status == SUCCESS) {
                    if (tag != null) {
                        message.tagList?.add(tag)
                    }
                    message.tagList?.addAll(resource.data?.tagList ?: emptyList())
                }
                appendMessage(message)
            }
        }
    }

    /**
     * Empty notice text posts nothing. A non-empty one starts the self-repeating NOTICE loop.
     */
    private fun showNotice(roomId: Long) {
        playModel.getNotice(this, roomId) { text: String ->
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
        createDialog<FastBuyListDialog> {
            putLong("recordId", roomModel.recordId)
        }.showDialog(childFragmentManager)
    }

    fun assistantsTips() {
        assistantDialog?.dismiss()
        unAssistantDialog?.dismiss()
        val dialog = createDialog<ConfirmationDialog>()
        dialog.setTitle(resString(R.string.live_tips_title))
        dialog.setCancelText("")
        dialog.setCancelEnable(false)
        dialog.setRemarkText(resString(R.string.live_set_assistant))
        dialog.setSubmitGuard { true }
        // The role switch takes effect when the dialog is dismissed, not when the event arrives.
        dialog.setOnDismiss {
            playModel.role = "assistant"
            playModel.assistant.set(true)
            updateFastBuyVisible()
        }
        assistantDialog = dialog.showDialog(parentFragmentManager)
    }

    fun removeMessage(msgSeq: Int) {
        // If no message has this msgSeq, remove(null) leaves the list unchanged.
        val message = messageAdapter.items.firstOrNull { it.msgSeq == msgSeq }
        messageAdapter.items.remove(message)
        messageAdapter.refresh()
    }

    fun showUserManagerDialog() {
        consoleDialog = createDialog<ConsoleDialog> {
            putString("userRole", playModel.role)
            putLong("recordId", roomModel.recordId)
            putLong("roomId", roomModel.roomId ?: 0L)
        }.showDialog(parentFragmentManager)
    }

    private fun liveFinished() {
        if (parentFragment is LiveRoomDetailFragment) {
            val status = if (playModel.assistant.get()) {
                "assistantOver"
            } else {
                "normalOver"
            }
            // When not RESUMED, the end state is parked in pendingOver instead of showing the end
            // screen.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                toLiveEnd(status)
            } else {
                playModel.pendingOver = status
            }
        }
    }

    fun toNotice(text: String) {
        notice?.let { view ->
            view.text = text
            // The notice starts just off the right edge and scrolls to minus its own width over 10
            // s. Waiting for layout means the width reflects the new text.
            view.translationX = screenWidth().toFloat()
            view.visibility = View.VISIBLE
            view.onLayoutReady {
                view.animate().translationX(-view.width.toFloat()).setDuration(10000L)
            }
        }
    }

    fun showWelcome(userName: String) {
        playModel.welcomeShowing = true
        coming?.let { view ->
            val name = if (!playModel.assistant.get() && playModel.usernameEncryption.get()) {
                "${userName.first()}***"
            } else {
                userName
            }
            view.text = String.format(resString(R.string.live_welcome), name)
            view.translationX = screenWidth().toFloat()
            view.visibility = View.VISIBLE
            // The banner slides in over 2 s, holds until 12 s, slides half a screen left in 300
            // ms, and is hidden 400 ms later. welcomeShowing stays true for about 12.4 s in total.
            view.animate().setInterpolator(AccelerateDecelerateInterpolator()).translationX(0f).setDuration(2000L)
            view.postDelayed({
                val half = screenWidth() / 2
                view.animate().setInterpolator(AccelerateInterpolator()).translationX(-half.toFloat()).setDuration(300L)
                view.postDelayed({
                    view.visibility = View.INVISIBLE
                    playModel.welcomeShowing = false
                }, 400L)
            }, 12000L)
        }
    }

    fun unAssistantsTips() {
        unAssistantDialog?.dismiss()
        assistantDialog?.dismiss()
        val dialog = createDialog<ConfirmationDialog>()
        dialog.setTitle(resString(R.string.live_tips_title))
        dialog.setCancelText("")
        dialog.setCancelEnable(false)
        dialog.setRemarkText(resString(R.string.live_un_set_assistant))
        dialog.setSubmitGuard { true }
        dialog.setOnDismiss {
            playModel.assistant.set(false)
            playModel.role = "audience"
            updateFastBuyVisible()
        }
        unAssistantDialog = dialog.showDialog(parentFragmentManager)
    }

    private fun updateLiveRecord(record: LiveRecord) {
        // Room settings load only once a non-zero roomId is known.
        if (roomModel.roomId != 0L) {
            playModel.loadRoomSetting(this, roomModel.roomId) {
                roomModel.subscribed.set(playModel.subscribed.get())
                updateFastBuyVisible()
            }
        }
        getLiveCount(record)
        roomModel.serviceId = record.liveRoom?.serviceId
        roomModel.targetId = record.liveRoom?.targetId ?: 0L
        // Every 20 s poll that returns a record calls joinRecord again.
        playModel.joinRecord(roomModel.recordId)
    }

    fun getLiveCount(record: LiveRecord) {
        if (playModel.assistant.get()) {
            count?.text = record.getRoomCount(requireContext())
        } else {
            playModel.onCountChanged(this) {
                val num = playModel.getAudienceCount(record.totalNum, record.virtualAudience)
                // Counts above 10000 are shown in units of w with two decimals, so 12345 becomes
                // "1.23w". Exactly 10000 stays "10000".
                val text = if (num > 10000) {
                    String.format("%.2fw", num * 1.0f / 10000)
                } else {
                    String.format("%d", num)
                }
                count?.text = String.format(resString(R.string.live_prople_count), text)
            }
        }
    }

    val messageListView: RecyclerView? by viewEvent(R.id.message)
}
