package com.dorriza.ui.fragment.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.fragments.PageFragment
import kotlin.reflect.KClass

/**
 * A paged list whose rows are PageItems: each data goes to the first item class whose isForItem
 * takes it. Taps on a row, or on a clickable view with an id inside it, go to onItemChildClick.
 */
abstract class BasePageFragment<T> : PageFragment<T>() {

    private val items: List<PageItem<T>> by lazy {
        getItemClasses().orEmpty().map { it.java.getDeclaredConstructor().newInstance() }
    }

    abstract fun getItemClasses(): List<KClass<out PageItem<T>>>?

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * [view] is the row or the view tapped in it, [id] its id.
     */
    open fun onItemChildClick(view: View, id: Int, position: Int, data: T) {
    }

    private fun itemFor(data: T): PageItem<T>? = items.firstOrNull { it.isForItem(data) }

    override fun getItemLayoutId(position: Int, data: T): Int = itemFor(data)?.getLayoutRes(position) ?: 0

    override fun onBindData(binding: ViewDataBinding?, data: T, position: Int) {
        itemFor(data)?.onBind(binding, position, data)
        binding?.root?.let { bindClicks(it, it, position, data) }
    }

    private fun bindClicks(root: View, view: View, position: Int, data: T) {
        if (view === root || (view.id != View.NO_ID && view.isClickable)) {
            view.setOnClickListener { onItemChildClick(it, it.id, position, data) }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) bindClicks(root, view.getChildAt(i), position, data)
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        getRecyclerView()?.layoutManager = createLayoutManager()
    }
}
