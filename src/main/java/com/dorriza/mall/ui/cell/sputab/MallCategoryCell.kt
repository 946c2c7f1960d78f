package com.dorriza.mall.ui.cell.sputab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.ktx.cellBinding
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallCategoryCellBinding
import com.dorriza.mall.model.MallCategory
import com.dorriza.ui.cell.TabAppBarCell

open class MallCategoryCell:TabAppBarCell<MallCategory>() {
    private val modelLazy by viewModels<MallCategoryModel>()

    val binding by cellBinding<MallCategoryCellBinding>(R.layout.mall_category_cell)
    val model:MallCategoryModel
        get() = modelLazy
    var extras:Bundle?=null
        private set


    /**
     * Tabs are the loaded categories passed through filterCategories, so an override applies to
     * every new emission.
     */
    override fun getList(): LiveData<List<MallCategory>> = model.categories.map {
        filterCategories(it)
    }

    override fun initView(rootView: View, inState: Bundle?) {
        super.initView(rootView, inState)
        // Starts the category request once the view exists.
        model.reload()
    }

    override fun initExtras(extras: Bundle) {
        super.initExtras(extras)
        // Kept for subclasses to read later; only this cell can replace it.
        this.extras=extras
    }

    override fun onCreateLabelView(parent: ViewGroup): ViewDataBinding? {
        return inflateBinding(parent, R.layout.mall_view_item_category)
    }

    override fun onItemClick(item: MallCategory?, extras: Bundle) {
        // The clicked category's code travels under "categoryCode"; a null item stores a null
        // code.
        extras.putString("categoryCode",item?.code)
    }

    // Subclasses may adjust the categories shown as tabs
    open fun filterCategories(list: List<MallCategory>): List<MallCategory> = list
}
