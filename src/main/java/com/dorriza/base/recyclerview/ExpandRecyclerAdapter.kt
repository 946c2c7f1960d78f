/*
 * Flattens groups into adapter positions, each group taking one header slot plus its children.
 */
package com.dorriza.base.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * 分组列表的adapter：每组一个头部加若干子项，依次排成一列
 */
abstract class ExpandRecyclerAdapter<G> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var groups: List<G> = emptyList()

    abstract fun getChildCount(group: G): Int

    /**
     * 第groupIndex组头部在列表中的位置
     */
    fun groupPosition(groupIndex: Int): Int {
        // For example, with child counts 2 and 3, group 0 starts at 0 and group 1 at 3; the total
        // is 7.
        return groups.take(groupIndex).sumOf { 1 + getChildCount(it) }
    }

    override fun getItemCount(): Int = groupPosition(groups.size)
}
