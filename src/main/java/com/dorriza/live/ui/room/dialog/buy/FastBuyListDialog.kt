/*
 * A dialog that takes a record id from its arguments and hosts the quick-buy list screen as a
 * child fragment. `initArguments` stores the id in the shared `FastBuyModel`, and
 * `onCreateContentView` then places the routed fragment into `R.id.content`.
 */
package com.dorriza.live.ui.room.dialog.buy

import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.live.R

class FastBuyListDialog : Hilt_FastBuyListDialog() {

    val fastBuyModel:FastBuyModel by viewModels()

    init {
        dialogBinding<ViewDataBinding>(R.layout.live_dialog_fast_buy_list)
    }

    /**
     * The child path is built from recordId, so initArguments must have run first or the path
     * carries 0.
     */
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // When the dialog is recreated, the fragment manager restores the child on its own, so
        // this check stops a second copy from being stacked on top.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            childFragmentManager.beginTransaction().add(
                R.id.content,
                buildRouteFragment("/mall/fast-buy-list-fragment?recordId=${fastBuyModel.recordId}")!!
            ).commit()
        }
    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // `getLong` yields 0 when the key is absent.
        fastBuyModel.recordId = extra.getLong("recordId")
    }
}
