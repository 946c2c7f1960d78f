package com.dorriza.live.ui.room.fragment.detail.panel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.Pop
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.startPage
import com.dorriza.base.model.saveAllState
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveViewPlayOverBinding
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 直播结束
 */
@AndroidEntryPoint
class LivePlayOverFragment : Hilt_LivePlayOverFragment() {

    private val binding by dataBinding<LiveViewPlayOverBinding>(R.layout.live_view_play_over)

    // 优先使用父 Fragment 的 ViewModel
    private val viewModel by createViewModelLazy(
        LiveRoomModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val backView by findView<View>(R.id.back)

    private val backgroundView by findView<ImageView>(R.id.background)

    private val storeView by findView<View>(R.id.live_come_store)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding?.roomModel = viewModel
        // Mark the shared record as ended and persist only its status field, so other screens see
        // the live as over. Nothing happens when the record has no content yet.
        viewModel.record.content?.apply {
            status = LiveStatus.end
            saveAllState { arrayOf(it::status) }
        }
        backView?.onClick {
            Pop()
        }
        storeView?.onClick {
            // The anchorId fills the %d placeholder as the shop page's roleId query value.
            startPage("/pages/mall/shop/shop-page?roleId=%d".format(viewModel.anchorId), "inner_uni")
        }
        // Show the cover already held right away, then replace it whenever the cover changes.
        backgroundView?.setImageBitmap(viewModel.cover.content)
        viewModel.cover.observe(this) {
            backgroundView?.setImageBitmap(it)
        }
    }

}
