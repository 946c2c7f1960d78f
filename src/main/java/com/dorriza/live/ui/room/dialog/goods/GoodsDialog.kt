package com.dorriza.live.ui.room.dialog.goods

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.fragment
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setLayoutResId
import com.dorriza.base.ktx.startPath
import com.dorriza.base.ktx.toFragment
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.R
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.live.ui.room.fragment.goods.GoodsModel
import com.dorriza.ui.ktx.findView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class GoodsDialog : BaseDialogFragment() {

    private val goodsModel: GoodsModel by viewModels()
    // Shared with the parent fragment when there is one
    private val liveRoomModel: LiveRoomModel by viewModels({ parentFragment ?: this })

    private val titleDelegate = findView<TextView>(R.id.title)
    private val serviceDelegate = findView<View>(R.id.service)
    private val orderDelegate = findView<View>(R.id.order)

    private val titleView by titleDelegate
    private val serviceView by serviceDelegate
    private val orderView by orderDelegate

    /**
     * Set at construction, before any view is created.
     */
    init {
        setLayoutResId(R.layout.live_dialog_goods)
    }


    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // A missing "recordId" reads as 0 rather than failing.
        goodsModel.liveId = extra.getLong("recordId")
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        updateCanceledOnTouchOutside(true)

        childFragmentManager.m().b(R.id.content, "/live/live-goods-list-fragment".toFragment()).j()


        orderView?.onClick { startPath("pages/mall/order/order-list-page","inner_uni") }

        goodsModel.tabIndex.d(0)
        // Each tabIndex value is mirrored into the shared room model and filled into the title
        // format string.
        goodsModel.tabIndex.observe(this) {
            liveRoomModel.overlayText.d(it.toString())
            // Views are nullable; each step is skipped when the layout lacks that id.
            titleView?.let { textView ->
                textView.text = String.format(resString(R.string.live_goods_dialog_title), it)
            }
        }
        serviceView?.onClick {

            // The service route passes notice and anchorId as query parameters; if no fragment
            // resolves, nothing is shown.
            liveRoomModel.run { ("/project/service-dialog?number=${notice.c()}&targetId=${anchorId}").fragment()?.showDialog(childFragmentManager) }


        }
    }


}
