/*
 * Feeds an AdapterView from dataList. getView asks the subclass for each position's layout, then
 * reuses the recycled binding or inflates a new one. It hands the binding to onBindData, which by
 * default sets the item variable and applies it at once.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorriza.base.BR

/**
 * 列表适配器（GridView、ListView 等）：每项一个 data binding 布局，数据绑定到变量 item
 */
abstract class SimpleAdapter<T> : BaseAdapter() {

    val dataList: MutableList<T> = ArrayList()

    abstract fun getLayoutId(position: Int, viewType: Int): Int

    open fun onBindData(binding: ViewDataBinding, data: T?, position: Int) {
        binding.setVariable(BR.item, data)
        // Applied now rather than on the next frame, so the returned row already shows its data
        // when the list measures it.
        binding.executePendingBindings()
    }

    /**
     * A null list empties the adapter. The elements are copied into dataList, so later changes to
     * the passed list are not seen until setData is called again.
     */
    fun setData(list: List<T>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): T = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Unless a subclass overrides getItemViewType, BaseAdapter reports 0, so viewType is 0 for
        // every row.
        val layoutId = getLayoutId(position, getItemViewType(position))
        // A recycled view is reused only when it was inflated from the same layout.
        val binding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            ?.takeIf { it.root.getTag(layoutId) == true }
            ?: DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
                .also { it.root.setTag(layoutId, true) }
        onBindData(binding, dataList[position], position)
        return binding.root
    }
}
