/*
 * A dialog for choosing goods and adding them to a live room. initArguments copies the anchor,
 * room and record ids from the parent LiveRoomModel into AddLiveGoodsModel. onCreateContentView
 * then fetches the ids of goods already added and embeds a routed selection fragment seeded with
 * them. Tapping submit re-runs the selected-goods request. Each result arrives through goodsData,
 * goes to addGoods, and ends with an event and dismiss. loadHasGoodsIds and addGoods both read
 * liveId, so they depend on initArguments having copied it.
 */
package com.dorriza.live.ui.room.dialog.addgoods

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogAddGoodsBinding
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate

class AddLiveGoodsDialog : Hilt_AddLiveGoodsDialog() {


    private val modelLazy = createViewModelLazy(AddLiveGoodsModel::class, {
        viewModelStore
    })
    val model get() = modelLazy.value


    // Shares the parent fragment's store when there is one.
    private val parentModelLazy = createViewModelLazy(LiveRoomModel::class, {
        // With no parent fragment, the dialog's own store holds this model, so it does not see the
        // live room's state.
        parentFragment?.viewModelStore ?: viewModelStore
    }, factoryProducer = {
        defaultViewModelProviderFactory
    })
    val parentModel get() = parentModelLazy.value

    val binding by dialogBinding<LiveDialogAddGoodsBinding>(R.layout.live_dialog_add_goods)
    val submitView by findViewDelegate<View>(R.id.submit)
    val backView by findViewDelegate<View>(R.id.back)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding?.model = model
        // The callback receives the repo's has-goods string, or an empty string when its data is
        // null.
        model.loadHasGoodsIds {
            childFragmentManager.beginTransaction()
                    .add(R.id.content, buildRouteFragment("/mall/select-role-goods-fragment?roleId=" + model.roleId) {
                        putString("selectIds", it)
                    }!!)
                    .commitAllowingStateLoss()
        }

        backView?.setClickListener { dismiss() }
        // Submit adds nothing by itself. It refetches the selection, and the result reaches the
        // observer below.
        submitView?.setClickListener { model.refreshGoods() }
        model.goodsData.observe(this) {

            model.addGoods(it) { record ->
                if (record == null) {
                    postEvent("addGoods", bundleOf("addGoods" to true))
                } else {
                    postEvent("openLive", bundleOf("record" to record))
                }
                dismiss()
            }

        }
    }


    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        model.roleId = parentModel.anchorId
        // A null roomId becomes 0.
        model.roomId = parentModel.roomId ?: 0
        model.liveId = parentModel.recordId
        // Must follow the liveId assignment, because the text depends on whether liveId is 0.
        model.updateSubmitText()
    }
}
