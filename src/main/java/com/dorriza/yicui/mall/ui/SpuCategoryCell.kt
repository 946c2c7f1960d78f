/*
 * A routed, Hilt-injected category cell that puts a banner cell above the categories and a
 * Recommend category in front of them. Clicking that category adds the recommend list type to the
 * click arguments. The container gets a small bottom padding once the view exists.
 */
package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ui.cell.Cell
import com.dorriza.mall.model.MallCategory
import com.dorriza.mall.model.type.SpuListType
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/category-cell")
@AndroidEntryPoint
class SpuCategoryCell : Hilt_SpuCategoryCell() {

    override fun onCreateHeaderWithCell(): Cell? {
        // The banner cell is built from its route and receives all of this cell's extras; if the
        // routed fragment is not a Cell, the cast yields null and no header is shown.
        return buildRouteFragment("/app/banner-module-cell") {
            extras?.let { putAll(it) }
        } as? Cell
    }

    /**
     * Puts a Recommend category with code -1 first.
     */
    override fun filterCategories(list: List<MallCategory>)= list.toMutableList().also {
        // The entry is inserted into a copy of the list, so the caller's list is unchanged; for
        // example, [A, B] becomes [Recommend, A, B].
        it.add(0, MallCategory().apply {
            name = getString(R.string.recommend)
            code = "-1"
        })
    }


    override fun onItemClick(category: MallCategory?, args: Bundle) {
        // super runs first, so the base arguments are filled before spuListType is added.
        super.onItemClick(category, args)
        // The -1 category from filterCategories also gets the recommend list type on top of the base
        // arguments.
        if (category?.code == "-1")
            args.putString("spuListType", SpuListType.Recommend.value)

    }


    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // setPadding takes pixels, so this is 5 px at the bottom and none on the other sides.
        binding.container.setPadding(0, 0, 0, 5)
    }
}
