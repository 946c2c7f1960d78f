/*
 * Shows a goods panel for pushing goods in a live room. It embeds the push goods list fragment
 * found by route and keeps the title tied to the goods model's tab index. Each index change is
 * also written as overlay text to the live room model, which is shared with the parent fragment. A
 * button opens the add goods dialog.
 */
package com.dorriza.live.ui.room.dialog.goods

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.live.R
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.live.ui.room.fragment.goods.GoodsModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushGoodsDialog : Hilt_PushGoodsDialog() {


    private val goodsModel: GoodsModel by viewModels()
    // Shared with the parent fragment when there is one
    private val liveRoomModel: LiveRoomModel by viewModels({ parentFragment ?: this })

    private val titleDelegate = findViewDelegate<TextView>(R.id.title)
    private val addGoodsDelegate = findViewDelegate<View>(R.id.addGoods)

    private val titleView by titleDelegate
    private val addGoodsView by addGoodsDelegate

    init {
        setContentLayout(R.layout.live_dialog_goods_push)
    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // When "recordId" is absent, getLong gives 0 and the model holds live id 0.
        goodsModel.liveId = extra.getLong("recordId")
    }



    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        // Unlike the viewer dialog, this one does not set cancel on outside touch itself.
        super.onCreateContentView(parent, bundle)

        // A fragment already in the container, such as one restored after recreation, blocks a
        // second add.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            childFragmentManager.beginTransaction().add(R.id.content, buildRouteFragment("/live/live-push-goods-list-fragment")!!).commit()
        }


        // The index starts at 0 for each content view. A later value of 2 gives overlay text "2"
        // and a title formatted with 2.
        goodsModel.tabIndex.set(0)
        goodsModel.tabIndex.observeInt(this) {
            liveRoomModel.overlayText.set(it.toString())
            titleView?.let { textView ->
                textView.text = String.format(getString(R.string.live_goods_dialog_title), it)
            }
        }

        addGoodsView?.setClickListener {

            // The dialog is shown on the parent fragment manager, so it becomes a sibling of this
            // dialog rather than a child of it.
            AddLiveGoodsDialog::class.createFragment(null).showDialog(parentFragmentManager)

        }


    }


}
