package com.dorriza.live.ui.room.dialog.addgoods

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.getFragment
import com.dorriza.base.ktx.sendEvent
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogAddGoodsBinding
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findView

class AddLiveGoodsDialog : Hilt_AddLiveGoodsDialog() {


    private val modelLazy = createViewModelLazy(AddLiveGoodsModel::class, {
        viewModelStore
    })
    val model get() = modelLazy.value


    // Shares the parent fragment's store when there is one.
    private val parentModelLazy = createViewModelLazy(LiveRoomModel::class, {
        parentFragment?.viewModelStore ?: viewModelStore
    }, {
        defaultViewModelProviderFactory
    })
    val parentModel get() = parentModelLazy.value

    val binding by dataBinding<LiveDialogAddGoodsBinding>(R.layout.live_dialog_add_goods)
    val submitView by findView<View>(R.id.submit)
    val backView by findView<View>(R.id.back)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding?.model = model
        // The selection fragment is added only after the ids of goods already on this live arrive,
        // so they can be passed as selectIds. An empty string is passed when there are none.
        model.loadHasGoodsIds {
            childFragmentManager.beginTransaction()
                    .add(R.id.content, getFragment("/mall/select-role-goods-fragment?roleId=" + model.roleId) {
                        putString("selectIds", it)
                    })
                    .commitAllowingStateLoss()
        }

        backView?.click { dismiss() }
        submitView?.click { model.refreshGoods() }
        model.goodsData.observe(this) {

            // A null record means the goods went onto an existing live. A record means one was
            // just fetched for the room, so the live is opened instead.
            model.addGoods(it) { record ->
                if (record == null) {
                    sendEvent("addGoods", bundleOf("addGoods" to true))
                } else {
                    sendEvent("openLive", bundleOf("record" to record))
                }
                dismiss()
            }

        }
    }


    override fun onInitData(bundle: Bundle) {
        super.onInitData(bundle)
        // liveId stays 0 when the parent has no record yet, and a null roomId becomes 0.
        model.roleId = parentModel.anchorId
        model.roomId = parentModel.roomId ?: 0
        model.liveId = parentModel.recordId
        // Must run after liveId is set, because the label depends on it.
        model.updateSubmitText()
    }
}
