/*
 * Adds item lookup, per-item view types, data binding and click callbacks on top of the base
 * adapter. The count and the lookups read itemList. getItemViewType sends each position to the
 * subclass's getViewType, and the result is inflated as a layout. Each bind sets the item as the
 * binding's item variable and attaches or clears the item listeners.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorriza.base.BR
import com.dorriza.base.ktx.setClickListener

abstract class RecycleAdapter<T> : BaseRecycleAdapter<T>() {

    private var itemClickListener: ((RecycleAdapter<T>, View, Int) -> Unit)? = null
    private var itemLongClickListener: ((RecycleAdapter<T>, View, Int) -> Boolean)? = null


    /**
     * Returns null for indices past the end, instead of throwing.
     */
    override fun getItem(i: Int): T? {
        if (i >= itemList.size) return null
        return itemList[i]
    }

    /**
     * Unlike getItem, this throws for indices outside the list.
     */
    open fun getItemAt(i: Int): T {
        return itemList[i]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The item is null past the end, which HFAdapter can reach when it maps header and footer
     * positions.
     */
    override fun getItemViewType(i: Int): Int {

        return getViewType(i, if (i >= itemList.size) null else itemList[i])
    }

    protected abstract fun getViewType(i: Int, item: T?): Int

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Runs the pending bindings at once, so the row shows the new item before it is drawn.
     */
    protected open fun bindItem(binding: ViewDataBinding, item: T?, position: Int) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItemAt(position)
        // Listeners are set or cleared on every bind because recycled views keep the listeners
        // from their last position.
        setupItemListeners(holder.itemView, position)
        bindItem(holder.binding, item, position)
    }

    fun setOnItemClickListener(listener: (RecycleAdapter<T>, View, Int) -> Unit) {
        itemClickListener = listener
    }

    fun setupItemListeners(itemView: View, position: Int) {


        if (itemClickListener != null) {
            // The position is captured at bind time, so the callback reports the row as it was
            // last bound.
            itemView.setClickListener {
                itemClickListener?.invoke(this, itemView, position)
            }
        } else {
            itemView.setOnClickListener(null)
        }

        if (itemLongClickListener != null) {

            itemView.setOnLongClickListener { view: View ->
                itemLongClickListener?.invoke(this, view, position) ?: false
            }
        } else {
            itemView.setOnLongClickListener(null)
        }

    }

}
