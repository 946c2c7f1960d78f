package com.dorriza.base.ui.adapter.simple

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * An adapter whose items all use [layoutId]; each bound row (item variable set) is handed to
 * [bind] with its item and position, with the adapter as receiver.
 */
fun <T> recyclerAdapter(
    @LayoutRes layoutId: Int,
    bind: RecycleAdapter<T>.(binding: ViewDataBinding?, data: T, position: Int) -> Unit
): RecycleAdapter<T> = object : RecycleAdapter<T>() {
    override fun getViewType(i: Int, item: T?): Int = layoutId

    override fun bindItem(binding: ViewDataBinding, item: T?, position: Int) {
        super.bindItem(binding, item, position)
        if (item != null) bind(binding, item, position)
    }
}
