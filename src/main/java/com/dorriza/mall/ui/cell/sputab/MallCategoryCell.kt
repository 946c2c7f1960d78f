/*
 * A tab bar whose tabs are the mall categories loaded by MallCategoryModel. The model's LiveData
 * is mapped through filterCategories before it reaches the tabs, and content creation triggers the
 * first load. Arguments are kept in extras, and a tapped tab writes its category code into the
 * bundle it is handed. Once the container is ready, an optional header cell is placed into the
 * header frame and added as a child fragment.
 */
package com.dorriza.mall.ui.cell.sputab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ui.cell.Cell
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallCategoryCellBinding
import com.dorriza.mall.model.MallCategory
import com.dorriza.ui.cell.TabAppBarCell

open class MallCategoryCell:TabAppBarCell<MallCategory>() {
    private val modelLazy by viewModels<MallCategoryModel>()

    val binding by cellDataBinding<MallCategoryCellBinding>(R.layout.mall_category_cell)
    val model:MallCategoryModel
        get() = modelLazy
    var extras:Bundle?=null
        private set


    /**
     * Each new list from the model passes through filterCategories, so an override applies to
     * every reload and not just the first.
     */
    override fun getList(): LiveData<List<MallCategory>> = model.categories.map {
        filterCategories(it)
    }

    override fun onCreateContent(rootView: View, inState: Bundle?) {
        super.onCreateContent(rootView, inState)
        // Starts the category request once the content view exists; the tabs fill in when the
        // model's LiveData emits.
        model.reload()
    }

    override fun onArguments(extras: Bundle) {
        super.onArguments(extras)
        this.extras=extras
    }

    override fun onCreateLabelView(parent: ViewGroup): ViewDataBinding? {
        // Not attached: the tab mediator puts the view into its tab itself
        return DataBindingUtil.inflate(layoutInflater, R.layout.mall_view_item_category, parent, false)
    }

    override fun onItemClick(item: MallCategory?, extras: Bundle) {
        // Writes the chosen category's code into the given bundle; a null item stores a null code.
        extras.putString("categoryCode",item?.code)
    }

    // Subclasses may adjust the categories shown as tabs
    open fun filterCategories(list: List<MallCategory>): List<MallCategory> = list

    /**
     * The cell shown above the tabs, in ui_tab_app_cell_header; none by default.
     */
    open fun onCreateHeaderWithCell(): Cell? = null

    override fun onContainerReady() {
        super.onContainerReady()
        // If there is no header cell, or the layout has no header frame, setup stops here.
        val header = onCreateHeaderWithCell() ?: return
        val frame = findView<ViewGroup>(R.id.ui_tab_app_cell_header) ?: return
        header.attachToContainer(frame)
        // The header is cast to Fragment and committed under the tag "headerCell" after it has
        // been attached to the frame.
        childFragmentManager.beginTransaction().add(header as Fragment, "headerCell").commit()
    }
}
