/*
 * Base RecyclerView adapter whose view type is also the layout resource id. onCreateViewHolder
 * inflates that layout through data binding and stores the binding in the holder. Items live in
 * one mutable list that subclasses read through itemList. Detaching from the RecyclerView clears
 * both the list and the holder cache.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.components.MaxSizeHashMap

/**
 * 适配器基类
 *
 * @param <T> 链表数据模型类
 */
abstract class BaseRecycleAdapter<T> : RecyclerView.Adapter<BaseRecycleAdapter.ViewHolder>() {
    /**
     * A read-only view of items; it is the same list, not a copy.
     */
    val itemList: List<T>
        get() = items

    private var inflater: LayoutInflater? = null
    val items: MutableList<T> = ArrayList()
    /**
     * Returns the cached holder for viewType, or null when there is none.
     */
    protected open fun getCachedViewHolder(viewType: Int): ViewHolder? = viewHolderCache[viewType]

    private val viewHolderCache = MaxSizeHashMap<Int, ViewHolder>()

    protected abstract fun getItem(position: Int): T?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Created once from the first parent's context, then reused for every later inflation.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // viewType is passed as the layout id, so getItemViewType must return a layout that uses
        // data binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!, viewType, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detaching, the adapter shows an empty list until items are added again.
        viewHolderCache.clear()
        items.clear()
    }

    /**
     * The view-only constructor leaves binding unset, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    open class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        constructor(binding: ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }

        lateinit var binding: ViewDataBinding
    }


}
