package com.dorriza.content.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorriza.base.utils.dpToPx

/**
 * 瀑布流间距：[spanCount] 列，列间与上下各留 [space] px
 */
class StaggeredGridItemDecoration(
    private val spanCount: Int,
    private val space: Int = dpToPx(8f)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val column = params.spanIndex
        // Each column gives up an equal share of the outer and inner gaps.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
