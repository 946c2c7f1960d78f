/*
 * Shows the live room goods with two buttons per row that toggle, through the shared GoodsModel,
 * whether an item is explained and whether it is enabled. Local fields change only in the success
 * callbacks, and each change is followed by refresh. At most one item stays marked as explained in
 * the local list, and a newly explained item moves to the top. Explain changes are posted as a
 * "sign" event, and the list also reloads on resume and on a true "addGoods" event.
 */
package com.dorriza.live.ui.room.fragment.goods

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveViewItemGoodsPushBinding
import com.dorriza.live.model.LiveGoods
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

@AndroidEntryPoint
open class GoodsPushPageFragment : Hilt_GoodsPushPageFragment<LiveGoods>() {
    /**
     * Uses the parent's view-model store when present, so this page shares liveId and tabIndex
     * with the parent and sibling pages.
     */
    private val modelLazy = createViewModelLazy(GoodsModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore }, factoryProducer = { defaultViewModelProviderFactory })
    val goodsModel: GoodsModel by modelLazy

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        goodsModel.tabIndex.set(arguments?.getInt("pageIndex") ?: 0)
    }

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<LiveGoods>> {
        return goodsModel.loadGoods(page)
    }

    override fun getItemLayoutId(position: Int, goods: LiveGoods): Int {
        return R.layout.live_view_item_goods_push
    }

    override fun onBindData(binding: ViewDataBinding?, data: LiveGoods, position: Int) {
        super.onBindData(binding, data, position)
        // The cast holds because getItemLayoutId returns live_view_item_goods_push for every item.
        val buttonItemBinding = binding as LiveViewItemGoodsPushBinding
        buttonItemBinding.explainButton.setClickListener {
            // A disabled item (isEnable 0) cannot be explained; the toast gives the reason.
            if (data.isEnable == 0) {
                showFragmentToast(getString(R.string.live_explain_tips))
            } else {
                goodsModel.sellOrNot(data) {
                    val adapter = getAdapter()
                    val item: LiveGoods? =
                        adapter.items.firstOrNull { explainGoods -> explainGoods.isExplain == 1 }
                    // abs(x - 1) flips 0 and 1: 0 becomes 1 and 1 becomes 0.
                    data.isExplain = abs(data.isExplain - 1)
                    // Clears the previous explained item so only one stays marked; skipped when
                    // the tapped item was that item and is now being turned off.
                    if (item != null && item.id != data.id) {
                        item.isExplain = 0
                    }
                    // Moves a newly explained item to the front, e.g. from position 3 to 0, with
                    // items 0 to 2 shifting down one; an item already at 0 stays.
                    if (position != 0 && data.isExplain == 1) {
                        val items = adapter.items
                        items.remove(data)
                        items.add(0, data)
                    }
                    // Tells listeners the item's id and its new explain status, 1 or 0.
                    postEvent(
                        "sign",
                        bundleOf(
                            "type" to "LVExplainGoods",
                            "status" to data.isExplain,
                            "goodsId" to data.id
                        )
                    )
                    // Renumbers every item's index to match the reordered list before redrawing.
                    adapter.items.forEachIndexed { index, goods -> goods.index = index }
                    refresh()
                }
            }
        }
        buttonItemBinding.enableButton.setClickListener {
            // An item being explained cannot have its enable state toggled.
            if (data.isExplain == 1) {
                showFragmentToast(getString(R.string.live_enable_tips))
            } else {
                goodsModel.enableOrNot(data) {
                    data.isEnable = abs(data.isEnable - 1)
                    refresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes.
        refresh()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        observeEvent("addGoods") {
            // Refreshes only when the event's "addGoods" flag is true.
            if (it.getBoolean("addGoods")) {
                refresh()
            }
        }
    }
}
