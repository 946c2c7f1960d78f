/*
 * Spaces the cards in a staggered grid: the gaps between columns are split across neighbouring
 * columns, and itemSpace goes under every card.
 */
package com.dorriza.mall.componments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距：[spanSpace] 为列间距，[itemSpace] 为上下间距（px）
 */
class StaggeredGridItemDecoration(private val spanSpace: Int, private val itemSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params.spanIndex
        // Each column gives up an equal share of the gaps between columns.
        outRect.left = column * spanSpace / spanCount
        outRect.right = spanSpace - (column + 1) * spanSpace / spanCount
        outRect.bottom = itemSpace
    }
}
