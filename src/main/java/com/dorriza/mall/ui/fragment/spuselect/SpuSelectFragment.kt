/*
 * Shows a paged, tappable list of MallSelectSpu items for choosing goods, supplying paging, layout
 * and binding to its base class. Arguments are forwarded to SpuSelectModel, which also serves each
 * page. Each row's isSelect value picks its icon and tint. A tap toggles that value and keeps
 * MallConfig.getMallSelectSpus() in step, adding the item when it becomes selected and removing
 * the entry with the same goodsId when it is cleared. The list reloads on every resume.
 */
package com.dorriza.mall.ui.fragment.spuselect

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.mall.MallConfig
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallViewItemChooseRoleGoodsBinding
import com.dorriza.mall.model.MallSelectSpu
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

@AndroidEntryPoint
open class SpuSelectFragment : Hilt_SpuSelectFragment<MallSelectSpu>() {

    private val viewModel: SpuSelectModel by viewModels()

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        // The model gets roleId and selectIds only from here, so any page loaded before this call
        // uses 0 and an empty id string.
        viewModel.parseArguments(bundle)
    }

    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Flow<PageResult<MallSelectSpu>> {
        // Only the page number is forwarded to the model.
        return viewModel.loadPage(page)
    }

    override fun getItemLayoutId(
        viewType: Int,
        item: MallSelectSpu
    ): Int {
        return R.layout.mall_view_item_choose_role_goods
    }

    override fun onBindData(
        binding: ViewDataBinding?,
        data: MallSelectSpu,
        postion: Int
    ) {
        super.onBindData(binding, data, postion)

        val bind: MallViewItemChooseRoleGoodsBinding? = binding as? MallViewItemChooseRoleGoodsBinding
        // Value 0 shows the empty icon, 1 shows the selected icon in the primary color, and 2
        // shows the selected icon in the unselected tint. Any other value leaves the icon as it
        // was.
        when (data.isSelect) {
            0 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_not_selected)
                        iv.imageTintList = ColorStateList.valueOf(requireContext().getColorRes(R.color.mall_item_un_select))
                    }
                }
            }
            1 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_select)
                        iv.imageTintList = ColorStateList.valueOf(requireContext().getColorRes(R.color.colorPrimary))
                    }
                }
            }
            2 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_select)
                        iv.imageTintList = ColorStateList.valueOf(requireContext().getColorRes(R.color.mall_item_un_select))
                    }
                }
            }
        }
        binding?.root?.setClickListener {

            data.let {
                // Rows in state 2 ignore taps and never enter or leave the shared selection.
                if (it.isSelect != 2) {
                    // Flips between 0 and 1: abs(0 - 1) = 1 and abs(1 - 1) = 0.
                    it.isSelect = abs(it.isSelect - 1)
                    if (it.isSelect == 1) {
                        MallConfig.getMallSelectSpus().add(it)
                    } else {
                        // Removal matches by goodsId rather than by object identity, so an entry
                        // added from an earlier load of the page is still found after a refresh.
                        MallConfig.getMallSelectSpus().find {
                            return@find it.goodsId == data.goodsId
                        }?.let {
                            MallConfig.getMallSelectSpus().remove(it)
                        }
                    }
                    // Redraws every row so each icon reflects the new isSelect value.
                    getAdapter().notifyDataSetChanged()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the pages each time the screen returns to the foreground.
        refresh()
    }
}
