/*
 * Shows the panel for a live room that has ended. It binds to the same LiveRoomModel as the parent
 * fragment when there is one, marks the model's record as ended and saves that status, wires the
 * back and store buttons, and keeps the background image in step with the model's cover bitmap.
 */
package com.dorriza.live.ui.room.fragment.detail.panel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.saveAllState
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveViewPlayOverBinding
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * 直播结束
 */
@AndroidEntryPoint
open class LivePlayOverFragment : Hilt_LivePlayOverFragment() {

    private val binding by dataBindingDelegate<LiveViewPlayOverBinding>(R.layout.live_view_play_over)

    // 优先使用父 Fragment 的 ViewModel
    private val viewModel by createViewModelLazy(
        LiveRoomModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val backView by findViewDelegate<View>(R.id.back)

    private val backgroundView by findViewDelegate<ImageView>(R.id.background)

    private val storeView by findViewDelegate<View>(R.id.live_come_store)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.setRoomModel(viewModel)
        // If the record is null, nothing is marked or saved.
        viewModel.record.get()?.apply {
            status = LiveStatus.end
            // Only the status property is passed to saveAllState.
            saveAllState { arrayOf(it::status) }
        }
        backView?.setClickListener {
            finishFragment()
        }
        storeView?.setClickListener {
            // The anchor id fills the roleId query value through %d, so it must be an integer type
            // or format throws.
            requireContext().navigateTo("/pages/mall/shop/shop-page?roleId=%d".format(viewModel.anchorId), "inner_uni")
        }
        // The current cover is applied directly, and the observer below handles later changes.
        backgroundView?.setImageBitmap(viewModel.cover.get())
        viewModel.cover.observeField(this) {
            backgroundView?.setImageBitmap(it)
        }
    }

}
