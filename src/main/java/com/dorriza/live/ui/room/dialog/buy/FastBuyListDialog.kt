package com.dorriza.live.ui.room.dialog.buy

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.binding
import com.dorriza.base.ktx.toFragment
import com.dorriza.live.R

class FastBuyListDialog : Hilt_FastBuyListDialog() {

    val fastBuyModel:FastBuyModel by viewModels()

    init {
        binding(R.layout.live_dialog_fast_buy_list)
    }

    /**
     * The child path is built from recordId, so onReadArguments must have run first or the path
     * carries 0.
     */
    override fun onCreateContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContent(parent, savedInstanceState)
        childFragmentManager.beginTransaction().b(
            R.id.content,
            "/mall/fast-buy-list-fragment?recordId=${fastBuyModel.recordId}".toFragment()
        ).j()
    }

    override fun onReadArguments(extra: Bundle) {
        super.onReadArguments(extra)
        // Bundle.getLong returns 0 when the key is absent, and that 0 is then sent in the fragment
        // path.
        fastBuyModel.recordId = extra.getLong("recordId")
    }
}
