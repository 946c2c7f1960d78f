/*
 * Shows a live room's goods panel. The list fragment found by route is embedded in the content
 * container, and the title follows the goods model's tab index. That index is also copied into the
 * live room model as overlay text. The live room model is shared with the parent fragment. Buttons
 * open the order list page or a service dialog.
 */
package com.dorriza.live.ui.room.dialog.goods

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.R
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.live.ui.room.fragment.goods.GoodsModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class GoodsDialog : Hilt_GoodsDialog() {

    private val goodsModel: GoodsModel by viewModels()
    // Shared with the parent fragment when there is one
    private val liveRoomModel: LiveRoomModel by viewModels({ parentFragment ?: this })

    private val titleDelegate = findViewDelegate<TextView>(R.id.title)
    private val serviceDelegate = findViewDelegate<View>(R.id.service)
    private val orderDelegate = findViewDelegate<View>(R.id.order)

    private val titleView by titleDelegate
    private val serviceView by serviceDelegate
    private val orderView by orderDelegate

    init {
        setContentLayout(R.layout.live_dialog_goods)
    }


    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // Bundle.getLong returns 0 when "recordId" is missing, so the model then holds live id 0.
        goodsModel.liveId = extra.getLong("recordId")
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        updateCanceledOnTouchOutside(true)

        // The add is skipped when the container already holds a fragment, for example one restored
        // after recreation, so the list is never stacked twice.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            childFragmentManager.beginTransaction().add(R.id.content, buildRouteFragment("/live/live-goods-list-fragment")!!).commit()
        }


        orderView?.setClickListener { requireContext().navigateTo("pages/mall/order/order-list-page","inner_uni") }

        // The index is reset to 0 before observing, so each content view starts at 0. A later
        // value of 3 sets the overlay text to "3" and formats 3 into the title.
        goodsModel.tabIndex.set(0)
        goodsModel.tabIndex.observeInt(this) {
            liveRoomModel.overlayText.set(it.toString())
            titleView?.let { textView ->
                textView.text = String.format(getString(R.string.live_goods_dialog_title), it)
            }
        }
        serviceView?.setClickListener {

            // The route result is shown only if it is a BaseDialogFragment, and any other result
            // is dropped silently. The notice is read at click time.
            liveRoomModel.run { (buildRouteFragment("/project/service-dialog?number=${notice.get()}&targetId=${anchorId}") as? BaseDialogFragment)?.showDialog(childFragmentManager) }


        }
    }


}
