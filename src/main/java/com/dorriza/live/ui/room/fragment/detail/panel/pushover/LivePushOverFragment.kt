/*
 * Shows an end-of-broadcast summary panel. It fetches the figures for the parent room's record id
 * through PushOverModel and shows them in a grid over the room's cover image. During setup it
 * marks the parent's record as ended and saves only its status field. It also wires the back
 * button to close the fragment and keeps the background image in step with the cover field.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.pushover

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.model.saveAllState
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.live.BR
import com.dorriza.live.R
import com.dorriza.live.databinding.LivePushOverFragmentBinding
import com.dorriza.live.model.LiveData
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate

/**
 * Extends a generated Hilt base, so the viewModels() delegate can build PushOverModel with its
 * injected repository.
 */
open class LivePushOverFragment : Hilt_LivePushOverFragment() {
    private val binding: LivePushOverFragmentBinding by dataBindingDelegate(R.layout.live_push_over_fragment)

    /**
     * Supplies the record id, the record and the cover image that are read during setup.
     */
    private val liveRoomModel: LiveRoomModel by parentViewModel()
    private val pushOverModel: PushOverModel by viewModels()

    private val adapter: SimpleAdapter<LiveData> =
        object : SimpleAdapter<LiveData>() {
            override fun getLayoutId(position: Int, itemType: Int): Int {
                return R.layout.live_view_item_over_data
            }

            // the cell's layout takes its figure as "user", not the adapter's "item"
            override fun onBindData(binding: ViewDataBinding, data: LiveData?, position: Int) {
                binding.setVariable(BR.user, data)
                binding.executePendingBindings()
            }
        }

    /**
     * Each lookup is nullable, so every use is a safe call and an absent view is skipped without
     * error.
     */
    private val gridView: GridView? by findViewDelegate(R.id.datas)
    private val backButton: View? by findViewDelegate(R.id.back)
    private val background: ImageView? by findViewDelegate(R.id.background)


    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)

        // Makes the base layout's container transparent.
        rootView?.findViewById<View>(com.dorriza.base.R.id.rlContainer)
            ?.setBackgroundColor(requireContext().getColorRes(android.R.color.transparent))
        gridView?.adapter = adapter
        binding.setPushOverModel(pushOverModel)

        // The callback fires only on a successful fetch, so on failure the grid stays empty;
        // clearing before adding keeps a repeated fetch from appending duplicate cells.
        pushOverModel.getRecord(liveRoomModel.recordId) {
            adapter.dataList.clear()
            adapter.dataList.addAll(it)
            adapter.notifyDataChanged()
        }

        // Mark the record as ended and save its status
        liveRoomModel.record.get()?.let {
            it.status = LiveStatus.end
            it.saveAllState { record -> arrayOf(record::status) }
        }

        backButton?.setClickListener {
            finishFragment()
        }

        // Shows the current cover at once rather than waiting for the observer to report a change.
        background?.setImageBitmap(liveRoomModel.cover.get())
        liveRoomModel.cover.observeField(this) {
            // When the cover is cleared, the container is reset to transparent and the image is
            // cleared by passing null.
            if (it == null) {
                rootView?.findViewById<View>(com.dorriza.base.R.id.rlContainer)
                    ?.setBackgroundColor(requireContext().getColorRes(android.R.color.transparent))
            }
            background?.setImageBitmap(it)
        }
    }
}
