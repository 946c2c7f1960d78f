/*
 * Runs the anchor's pre-broadcast panel: it wires the goods, settings, definition, overturn, close
 * and start controls and writes their results into a LiveRoomModel shared with the parent
 * fragment. Arguments reach PushModel through handleArguments, and initContent then binds the
 * layout to PushModel and asks it for room details to fill anchorId. A LiveRecord arrives either
 * from the start button's startLive callback or from an "openLive" event, and both paths go
 * through bindRecord. The focus animation started on start is cleared in onStop.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveFragmentStartAnchorPanelBinding
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRoom
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsDialog
import com.dorriza.live.ui.room.dialog.definition.DefinitionDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PushStartPanelFragment : Hilt_PushStartPanelFragment() {

    // Shared with the parent fragment; falls back to this fragment's own store when there is no parent
    private val liveRoomModel : LiveRoomModel by createViewModelLazy(
        LiveRoomModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )
    /**
     * Scoped to this fragment alone, unlike liveRoomModel, and protected so subclasses can reach
     * it.
     */
    protected val pushModel : PushModel by viewModels()
    private val binding : LiveFragmentStartAnchorPanelBinding? by dataBindingDelegate(R.layout.live_fragment_start_anchor_panel)
    private val startLiveView by findViewDelegate<View>(R.id.start_live)
    private val overturnView by findViewDelegate<View>(R.id.live_overturn)
    private val goodsView by findViewDelegate<View>(R.id.live_goods)
    private val protocolView by findViewDelegate<TextView>(R.id.protocol)
    private val closeView by findViewDelegate<View>(R.id.close)
    private val focusView by findViewDelegate<View>(R.id.focus)
    private val settingView by findViewDelegate<View>(R.id.live_setting)
    private val ratioView by findViewDelegate<View>(R.id.live_ratio)

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        pushModel.readExtras(extra)
    }

    /**
     * Fills the shared ids before publishing the record, so observers of record and onRecordLoaded
     * already see recordId, roomId, chatId and anchorId. A record without liveRoom leaves chatId
     * null and sets anchorId to 0.
     */
    private fun bindRecord(record: LiveRecord) {
        liveRoomModel.recordId = record.id
        liveRoomModel.roomId = record.roomId
        liveRoomModel.chatId = record.liveRoom?.serviceId
        liveRoomModel.anchorId = record.liveRoom?.targetId ?: 0L
        liveRoomModel.record.set(record)
        liveRoomModel.onRecordLoaded?.invoke(record)
    }

    /**
     * Stops the focus animation started by the start button, so it does not keep running while the
     * panel is stopped.
     */
    override fun onStop() {
        super.onStop()
        focusView?.clearAnimation()
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // Makes the container transparent so whatever lies behind the panel shows through.
        rootView?.findViewById<View>(R.id.rlContainer)?.apply {
            setBackgroundColor(requireContext().getColorRes(android.R.color.transparent))
        }
        binding?.setPushModel(pushModel)
        goodsView?.setClickListener {
            val dialog = AddLiveGoodsDialog::class.createFragment(null)
            dialog.showDialog(parentFragmentManager)
        }
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.live_foucs)
        // A null room leaves anchorId as it was; otherwise it takes the room's targetId.
        pushModel.loadRoomDetail { room: LiveRoom? ->
            if (room != null) {
                liveRoomModel.anchorId = room.targetId
            }
        }
        closeView?.setClickListener { finishFragment() }
        settingView?.setClickListener {
            // With roomId 42 this gives "live.room_42", passed as the key query parameter of the
            // settings route.
            val key = "live.room_%d".format(liveRoomModel.roomId)
            // If the route does not produce a BaseDialogFragment, the cast gives null and nothing
            // is shown.
            val diaog = buildRouteFragment("/app/live-setting-dialog?key=${key}&submitPath=/live/set-setting") as? BaseDialogFragment
            diaog?.showDialog(childFragmentManager)
        }
        ratioView?.setClickListener {
            val dialog = DefinitionDialog::class.createFragment(null)
            // The dialog's contrast comes from scaleFactor and brightness from zoomLevel, and the
            // callbacks below write them back in the same pairing.
            dialog.contrast = liveRoomModel.scaleFactor.get()
            dialog.brightness = liveRoomModel.zoomLevel.get()
            dialog.setSelectedDefinition(pushModel.resolution)
            // Stores the new definition, refreshes its text, then passes it to onPageChanged.
            dialog.setOnDefinitionChanged { d ->
                pushModel.resolution = d
                pushModel.updateResolutionText()
                liveRoomModel.onPageChanged?.invoke(d)
            }
            dialog.setOnBrightnessChanged { v ->
                liveRoomModel.zoomLevel.set(v)
            }
            dialog.setOnContrastChanged { v ->
                liveRoomModel.scaleFactor.set(v)
            }
            dialog.showDialog(childFragmentManager)
        }
        protocolView?.apply {
            // Links the live_protocol text to the "live_anchor_protocol" target inside the
            // formatted string.
            setProtocolText(
                getString(R.string.live_protocol_format), requireContext().getColorRes(R.color.live_protocol_color), false,
                getString(R.string.live_protocol) to "live_anchor_protocol"
            )
        }
        overturnView?.setClickListener {
            liveRoomModel.onRefresh?.invoke()
        }
        startLiveView?.setClickListener {
            //开播
            focusView?.startAnimation(anim)
            // The result is stored even when null, clearing any earlier record; only a non-null
            // record goes on to bindRecord.
            pushModel.startLive(liveRoomModel.roomId) {
                liveRoomModel.record.set(it)
                val record = it ?: return@startLive
                bindRecord(record)
            }
        }
        // An "openLive" bundle without a "record" parcelable is ignored.
        observeEvent("openLive") { bundle ->
            val record = bundle.getParcelable<LiveRecord>("record") ?: return@observeEvent
            bindRecord(record)
        }
    }
}
