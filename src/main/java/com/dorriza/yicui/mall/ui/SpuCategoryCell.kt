package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.getCell
import com.dorriza.base.ktx.resString
import com.dorriza.base.ui.cell.Cell
import com.dorriza.mall.model.MallCategory
import com.dorriza.mall.model.type.SpuListType
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/category-cell")
@AndroidEntryPoint
class SpuCategoryCell : MallCategoryCell() {

    override fun onCreateHeaderWithCell(): Cell? {
        return getCell("/app/banner-module-cell") {
            with(extras)
        }
    }

    /**
     * Puts a Recommend category with code -1 first; a null list stays null, so no Recommend entry
     * is added.
     */
    override fun transform2(list: List<MallCategory>?)= list?.toMutableList()?.also {
        it.add(0, MallCategory().apply {
            name = resString(R.string.recommend)
            code = "-1"
        })
    }


    override fun putCategoryArgs(category: MallCategory?, args: Bundle) {
        super.putCategoryArgs(category, args)
        // The -1 category from transform2 also gets the recommend list type on top of the base
        // arguments.
        if (category?.code == "-1")
            args.putString("spuListType", SpuListType.Recommend.value)

    }


    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.categoryView.setPadding(0, 0, 0, 5)
    }
}
