package com.dorriza.live.ui.room.fragment.detail.panel.push

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.dialogFromPath
import com.dorriza.base.ktx.newFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.popBack
import com.dorriza.base.ktx.setDebouncedClick
import com.dorriza.base.ktx.setWebLinks
import com.dorriza.base.ktx.stringOf
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveFragmentStartAnchorPanelBinding
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRoom
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsDialog
import com.dorriza.live.ui.room.dialog.definition.DefinitionDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.viewById
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushStartPanelFragment : Hilt_PushStartPanelFragment() {

    // Shared with the parent fragment; falls back to this fragment's own store when there is no parent
    private val liveRoomModel : LiveRoomModel by createViewModelLazy(
        LiveRoomModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val pushModel : PushModel by viewModels()
    private val binding : LiveFragmentStartAnchorPanelBinding? by dataBinding(R.layout.live_fragment_start_anchor_panel)
    private val startLiveView by viewById<View>(R.id.start_live)
    private val overturnView by viewById<View>(R.id.live_overturn)
    private val goodsView by viewById<View>(R.id.live_goods)
    private val protocolView by viewById<TextView>(R.id.protocol)
    private val closeView by viewById<View>(R.id.close)
    private val focusView by viewById<View>(R.id.focus)
    private val settingView by viewById<View>(R.id.live_setting)
    private val ratioView by viewById<View>(R.id.live_ratio)

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        pushModel.readExtras(extra)
    }

    /**
     * Called both after startLive succeeds and when an "openLive" event arrives, so both paths
     * fill the shared model the same way.
     */
    private fun bindRecord(record: LiveRecord) {
        liveRoomModel.recordId = record.id
        liveRoomModel.roomId = record.roomId
        // With no liveRoom, chatId becomes null and anchorId falls back to 0.
        liveRoomModel.chatId = record.liveRoom?.serviceId
        liveRoomModel.anchorId = record.liveRoom?.targetId ?: 0L
        // The record is set before onRecordLoaded runs, so the callback already sees it in the
        // model.
        liveRoomModel.record.value = record
        liveRoomModel.onRecordLoaded?.invoke(record)
    }

    override fun onStop() {
        super.onStop()
        // Stops the focus animation that the start tap begins.
        focusView?.clearAnimation()
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        findView(R.id.rlContainer)?.apply {
            setBackgroundColor(colorOf(android.R.color.transparent))
        }
        binding?.pushModel = pushModel
        goodsView?.setDebouncedClick {
            val dialog = newFragment<AddLiveGoodsDialog>()
            dialog.showDialog(parentFragmentManager)
        }
        // Loaded once and reused on each start tap. It is cleared in onStop.
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.live_foucs)
        pushModel.loadRoomDetail { room: LiveRoom? ->
            if (room != null) {
                // A null room leaves the current anchorId in place.
                liveRoomModel.anchorId = room.targetId
            }
        }
        closeView?.setDebouncedClick { popBack() }
        settingView?.setDebouncedClick {
            // For example, roomId 42 gives the key "live.room_42".
            val key = "live.room_%d".format(liveRoomModel.roomId)
            val diaog = dialogFromPath("/app/live-setting-dialog?key=${key}&submitPath=/live/set-setting")
            diaog?.showDialog(childFragmentManager)
        }
        ratioView?.setDebouncedClick {
            val dialog = newFragment<DefinitionDialog>()
            dialog.setContrast(liveRoomModel.scaleFactor.value)
            dialog.setBrightness(liveRoomModel.zoomLevel.value)
            dialog.setSelectedDefinition(pushModel.resolution)
            // Each callback writes back to the value the dialog was seeded from, so reopening it
            // shows the last choice.
            dialog.setOnDefinitionChanged { d ->
                pushModel.resolution = d
                pushModel.updateResolutionText()
                liveRoomModel.onPageChanged?.invoke(d)
            }
            dialog.setOnBrightnessChanged { v ->
                liveRoomModel.zoomLevel.value = v
            }
            dialog.setOnContrastChanged { v ->
                liveRoomModel.scaleFactor.value = v
            }
            dialog.showDialog(childFragmentManager)
        }
        protocolView?.apply {
            setWebLinks(
                stringOf(R.string.live_protocol_format), colorOf(R.color.live_protocol_color), false,
                stringOf(R.string.live_protocol) to "live_anchor_protocol"
            )
        }
        overturnView?.setDebouncedClick {
            liveRoomModel.onRefresh?.invoke()
        }
        // Debounced so that a quick double tap does not call startLive twice.
        startLiveView?.setDebouncedClick {
            //开播
            focusView?.startAnimation(anim)
            // The record is written even when null, clearing any earlier one. Only a non-null
            // record is then bound.
            pushModel.startLive(liveRoomModel.roomId) {
                liveRoomModel.record.value = it
                val record = it ?: return@startLive
                bindRecord(record)
            }
        }
        observeEvent("openLive") { bundle ->
            val record = bundle.getParcelable<LiveRecord>("record") ?: return@observeEvent
            bindRecord(record)
        }
    }
}
