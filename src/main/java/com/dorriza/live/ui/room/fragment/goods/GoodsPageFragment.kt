/*
 * Shows a paged list of live room goods; pages come from the shared GoodsModel and every row uses
 * one fixed layout. Tapping a row opens that goods page in-app with the room's liveId attached.
 * The model is taken from the parent fragment's view-model store when there is a parent, so this
 * page and its siblings share one liveId and tabIndex.
 */
package com.dorriza.live.ui.room.fragment.goods

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.live.R
import com.dorriza.live.model.LiveGoods
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
open class GoodsPageFragment : Hilt_GoodsPageFragment<LiveGoods>() {

    /**
     * Without a parent the model is private to this fragment, so a liveId set on another model
     * would not reach it.
     */
    private val modelLazy = createViewModelLazy(GoodsModel::class, {
        parentFragment?.viewModelStore ?: viewModelStore
    }, factoryProducer = {
        defaultViewModelProviderFactory
    })

    val goodsModel: GoodsModel by modelLazy


    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // Each visibility change sets the shared tabIndex to this page's "pageIndex" argument, or
        // 0 when there are no arguments.
        goodsModel.tabIndex.set(arguments?.getInt("pageIndex") ?: 0)
    }

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<LiveGoods>> {
        // Only the page number reaches the model; pageSize is not passed on.
        return goodsModel.loadGoods(page)
    }

    override fun getItemLayoutId(position: Int, data: LiveGoods): Int {
        return R.layout.live_view_item_goods
    }

    override fun onBindData(binding: ViewDataBinding?, data: LiveGoods, position: Int) {
        super.onBindData(binding, data, position)
        binding?.root?.setClickListener {
            // For example, goodsId 12 and liveId 5 give a route ending in spuId=12&lvId=5.
            val scheme = String.format(
                "/pages/mall/spu/spu-page?spuId=%d&lvId=%d",
                data.goodsId,
                goodsModel.liveId
            )
            requireContext().navigateTo(scheme, "inner_uni")
        }
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // Starts loading as soon as the content is set up.
        this.refresh()
    }

}
