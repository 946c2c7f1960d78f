package com.dorriza.ui.fragment.page

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorriza.base.BR

/**
 * One kind of row of a BasePageFragment: which data it shows (isForItem), its data-binding layout
 * and how the data is bound to it.
 */
abstract class PageItem<T> {

    open fun isForItem(data: T?): Boolean = true

    @LayoutRes
    abstract fun getLayoutRes(position: Int): Int

    /**
     * Hands the data to the layout's item variable.
     */
    open fun onBind(binding: ViewDataBinding?, position: Int, data: T) {
        binding?.setVariable(BR.item, data)
        binding?.executePendingBindings()
    }
}
