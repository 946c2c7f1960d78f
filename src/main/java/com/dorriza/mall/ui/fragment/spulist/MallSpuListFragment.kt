/*
 * Shows products in a two-column staggered grid and handles taps on each item's collect button and
 * body. MallSpuListModel parses the arguments and supplies every page. A collect tap asks the
 * model to collect or uncollect, depending on the item's current state, and records a tracking
 * event when collecting. The model's collect result, a pair of state and position, is observed in
 * initContent to update that item's count and flag and redraw its row. Tapping the item body
 * records a tracking event and opens the product page for its id.
 */
package com.dorriza.mall.ui.fragment.spulist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.mall.R
import com.dorriza.mall.componments.StaggeredGridItemDecoration
import com.dorriza.mall.model.SimpleMallSpu
import com.dorriza.mall.ui.item.SpuItem
import com.dorriza.ui.fragment.page.PageItem
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * 商品列表
 */
open class MallSpuListFragment : Hilt_MallSpuListFragment<SimpleMallSpu>() {

    

    private val viewModelLazy = viewModels<MallSpuListModel>()

    private val viewModel : MallSpuListModel get() = viewModelLazy.value

    

    override fun handleArguments(args: Bundle) {
        // Argument parsing is left entirely to the model.
        viewModel.parseArguments(args)
    }

    override fun loadPage(page: Int, pageCount: Int): Flow<PageResult<SimpleMallSpu>> {
        return viewModel.loadPage(page)
    }


    override fun getItemClasses(): List<KClass<out PageItem<SimpleMallSpu>>>? {
        return listOf(SpuItem::class)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, with each item keeping its own height.
        return StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }

    override fun onItemChildClick(view: View, id: Int, position: Int, data: SimpleMallSpu) {
        super.onItemChildClick(view, id, position, data)
        // The position goes to the model along with the id, so the collect result can find the
        // same adapter item again.
        if (id == R.id.mall_collect){

            if (data.isCollectBol){
                viewModel.cancelCollectSpu(data.id,position)
            }else{
                // The event name is set as a tag on the view before the view is tracked with the
                // item's id and name; a null name is sent as an empty string.
                view.setTag(R.id.buriedPoint,"ma_spu_collect")
                BuriedPoint.trackViewWithParams(view, mapOf<String, Any>("id" to data.id, "name" to data.name.orEmpty()))
                viewModel.collectSpu(data.id, position)

            }

        }else if (id == R.id.mall_list_spu){
            view.setTag(R.id.buriedPoint,"ma_spu_spu_list")
            BuriedPoint.trackViewWithParams(view, mapOf<String, Any>("id" to data.id, "name" to data.name.orEmpty()))
            // For an item with id 42 this opens /pages/mall/spu/spu-page?spuId=42.
            requireContext().navigateTo(String.format("/pages/mall/spu/spu-page?spuId=%d", data.id), "inner_uni")
        }
    }

    override fun onResume() {
        super.onResume()
        postEvent("load", bundleOf("reload" to true))
    }

    override fun initContent(root: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(root, savedInstanceState)

        getRecyclerView()?.addItemDecoration(StaggeredGridItemDecoration(8, dpToPx(8f)))

        viewModel.getCollectResult().observeResource(this){ it.run {
            onSuccess {
                // A null result is ignored.
                it?:return@onSuccess
                // first: 1 when collected, otherwise uncollected; second: item position
                val type = it.first
                val position = it.second
                // The item is looked up by the position captured at tap time and changed in place.
                val data = (getAdapter() as RecycleAdapter<*>).getItemAt(position) as SimpleMallSpu

                // For an item with collectCount 5, a result of 1 makes it 6 with isCollect 1; any
                // other result makes it 4 with isCollect 0.
                if (type == 1){
                    data.collectCount ++
                    data.isCollect = 1
                }else{
                    data.collectCount --
                    data.isCollect = 0
                }


                // Rebinds just that row so the new count and state show.
                getAdapter().notifyItemChanged(position)


            }
            // This sits outside onSuccess, so the resource's message is shown for every result
            // this block receives, not only successful ones; errors get no further handling.
            showFragmentToast(message)
            onError { _, _ -> }

        } }
    }

}
