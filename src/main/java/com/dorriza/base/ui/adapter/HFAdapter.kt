/*
 * Wraps the RecycleAdapter item list with at most one header view and one footer view. A header
 * shifts every data position down by one. View types -1 and -2 are reserved for the header and
 * footer, so real layout ids must not use them. The load-more handler it implements calls
 * addFooter and removeFooter.
 */
package com.dorriza.base.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chanven.lib.cptr.loadmore.RecyclerViewHandler
import com.dorriza.base.ui.adapter.simple.BaseRecycleAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter

abstract class HFAdapter<T> : RecycleAdapter<T>(), RecyclerViewHandler.HaeaderAndFooter {

    /**
     * Each slot holds a single view; setting a new one replaces the old one.
     */
    var headerView: View? = null
    var footerView: View? = null

    override fun addFooter(view: View) {
        this.footerView = view
        notifyDataSetChanged()
    }

    /**
     * Ignores its argument and clears whichever footer is set.
     */
    override fun removeFooter(view: View) {
        this.footerView = null
        notifyDataSetChanged()
    }

    /**
     * Example: 3 items with both a header and a footer gives 5.
     */
    override fun getItemCount(): Int {
        var count = super.getItemCount()
        if (headerView != null) count++
        if (footerView != null) count++
        return count
    }

    // -1: header view type, -2: footer view type
    override fun getItemViewType(position: Int): Int {
        // Example with a header, a footer and 3 items (itemCount 5): position 0 maps to -1
        // (header). Position 4 maps to 3, which equals the remaining count, so it gives -2
        // (footer). Position 2 maps to item 1.
        var curPosition = position
        var count = itemCount
        if (headerView != null) {
            count--
            curPosition--
            if (curPosition == -1) return -1
        }
        if (footerView != null) {
            count--
            if (curPosition == count) return -2
        }
        return super.getItemViewType(curPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecycleAdapter.ViewHolder {
        // These holders wrap a plain view, so binding stays uninitialized. That is why
        // onBindViewHolder returns early for these positions.
        if (viewType == -1) return BaseRecycleAdapter.ViewHolder(headerView)
        if (viewType == -2) return BaseRecycleAdapter.ViewHolder(footerView)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BaseRecycleAdapter.ViewHolder,
        position: Int,
    ) {
        // Uses the same position mapping as getItemViewType, so header and footer rows are never
        // bound to data.
        var curPosition = position
        var count = itemCount
        if (headerView != null) {
            count--
            curPosition--
            if (curPosition == -1) return
        }
        if (footerView != null) {
            count--
            if (curPosition == count) return
        }
        super.onBindViewHolder(holder, curPosition)
    }

    open fun addHeaderView(view: View) {
        this.headerView = view
        notifyDataSetChanged()
    }

    fun isFooterPosition(position: Int): Boolean{
        return getItemViewType(position) == -2
    }

    fun isHeaderPosition(position: Int): Boolean{
        return getItemViewType(position) == -1
    }

}
