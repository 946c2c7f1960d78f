package com.dorriza.mall.ui.fragment.spuselect

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.getColor
import com.dorriza.base.ktx.onClick
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragment.BasePageFragment
import com.dorriza.mall.MallConfig
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallViewItemChooseRoleGoodsBinding
import com.dorriza.mall.model.MallSelectSpu
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

@AndroidEntryPoint
open class SpuSelectFragment : BasePageFragment<MallSelectSpu>() {

    private val viewModel: SpuSelectModel by viewModels()

    override fun loadArguments(bundle: Bundle) {
        super.loadArguments(bundle)
        // loadPage reads the roleId and selectIds parsed here.
        viewModel.parseArguments(bundle)
    }

    override fun loadPage(
        page: Int,
        pageSize: Int
    ): Flow<PageResult<MallSelectSpu>> {
        return viewModel.loadPage(page)
    }

    override fun getItemLayoutId(
        viewType: Int,
        item: MallSelectSpu
    ): Int {
        return R.layout.mall_view_item_choose_role_goods
    }

    override fun bindData(
        binding: ViewDataBinding?,
        data: MallSelectSpu,
        postion: Int
    ) {
        super.bindData(binding, data, postion)

        val bind: MallViewItemChooseRoleGoodsBinding? = binding as? MallViewItemChooseRoleGoodsBinding
        // A state of 2 looks selected but keeps the unselected tint, and clicks ignore it.
        when (data.isSelect) {
            0 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_not_selected)
                        iv.imageTintList = ColorStateList.valueOf(getColor(R.color.mall_item_un_select))
                    }
                }
            }
            1 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_select)
                        iv.imageTintList = ColorStateList.valueOf(getColor(R.color.colorPrimary))
                    }
                }
            }
            2 -> {
                bind?.let {
                    it.coverView?.let { iv ->
                        iv.setImageResource(R.drawable.ic_select)
                        iv.imageTintList = ColorStateList.valueOf(getColor(R.color.mall_item_un_select))
                    }
                }
            }
        }
        binding?.root?.onClick {

            data.let {
                if (it.isSelect != 2) {
                    // Flips 0 and 1: abs(0 - 1) = 1 and abs(1 - 1) = 0.
                    it.isSelect = abs(it.isSelect - 1)
                    if (it.isSelect == 1) {
                        MallConfig.mallSelectSpus.add(it)
                    } else {
                        // Matches on goodsId rather than the instance, so the first stored entry
                        // with that id is removed.
                        MallConfig.mallSelectSpus.find {
                            return@find it.goodsId == data.goodsId
                        }?.let {
                            MallConfig.mallSelectSpus.remove(it)
                        }
                    }
                    refreshItem(itemPosition = -1)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on the first display.
        reload()
    }
}
