/*
 * Holds shared mutable settings for content lists: a default colour string and an optional hook
 * that supplies a RecyclerView layout manager and decoration per Display. resolveLayout asks the
 * hook first and falls back to createLayout.
 */
package com.dorriza.content

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorriza.content.components.StaggeredGridItemDecoration
import com.dorriza.content.model.enumType.Display

object ContentConfig {

    /** 默认主色 */
    var defaultColor: String = "#337df2"

    /** 外部可选覆盖，返回 null 时使用内置默认实现 */
    var layoutProvider: ((context: Context, display: Display) -> Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?>?)? = null

    /** 内置默认实现，未支持的类型返回 null 对 */
    fun createLayout(context: Context, display: Display): Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?> {
        return when (display) {
            // Only circle gets a two-column vertical staggered grid; every other Display yields a
            // pair of nulls.
            Display.circle -> {
                Pair(
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                    StaggeredGridItemDecoration(2)
                )
            }
            else -> null to null
        }
    }

    fun resolveLayout(context: Context, display: Display): Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?> {
        val userOverride = layoutProvider?.invoke(context, display)
        // Any non-null pair from the hook wins, even one holding two nulls, so the built-in layout
        // is then skipped.
        return userOverride ?: createLayout(context, display)
    }
}
