/*
 * Shows live records in a list whose cells are laid out as a two-column grid, each with an
 * animated like icon, and places a routed recommend page in the empty-state container. Events
 * named "liveRecord" can scroll the list back to the top while the fragment is resumed, and can
 * refresh it. When the parent fragment has an app bar, it is passed to the recommend page.
 */
package com.dorriza.yicui.live.ui.fragment.record

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.live.model.LiveRecord
import com.dorriza.yicui.live.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-record-list-fragment")
class LiveRecordListFragment : Hilt_LiveRecordListFragment() {
    override fun createTopView(parent: ViewGroup?): View? {
        // 不需要头部视图
        return null
    }

    val likeIcons = intArrayOf(
        R.drawable.ic_live_like_1,
        R.drawable.ic_live_like_2,
        R.drawable.ic_live_like_3,
        R.drawable.ic_live_like_4,
        R.drawable.ic_live_like_5,
    )

    private val model: RecordModel by viewModels()

    override fun onBindData(binding: ViewDataBinding?, data: LiveRecord, position: Int) {
        super.onBindData(binding, data, position)
        // The icon cycles through the five GIFs by list position, so position 7 maps to index 2
        // and gets ic_live_like_3.
        binding?.root?.findViewById<ImageView>(R.id.likestate)?.also { likeIcon ->
            Glide.with(requireActivity())
                .asGif()
                .load(likeIcons[position % 5])
                .into(likeIcon)
        }
    }

    /**
     * Public entry point that lets other screens trigger the inherited refresh.
     */
    fun reload() {
        refresh()
    }

    /**
     * The route fragment is built only on first access, and the cast throws if the route yields
     * something other than a PageFragment.
     */
    private val recommendFragmentLazy = lazy {
        buildRouteFragment("/live/recommend-page") as PageFragment<*>
    }

    val recommendFragment: PageFragment<*>
        get() = recommendFragmentLazy.value

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        // 收到事件时滚动到顶部或重新加载

        observeEvent("liveRecord") {
            // The default of -1 means an event without a position never scrolls; only position 1
            // does, and only while resumed.
            val position = it.getInt("position", -1)
            if (position == 1) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    getRecyclerView()?.scrollToPosition(0)
                }
            }
            // Reloading is checked separately from scrolling, so one event can both scroll and
            // refresh.
            if (it.getBoolean("reload", false)) {
                refresh()
            }
        }

        // If there is no parent fragment or it has no appBar view, the recommend page is left
        // unbound.
        parentFragment?.view?.findViewById<AppBarLayout>(R.id.appBar)
            ?.also { recommendFragment.bindAppBarLayout(it) }

        // The lazy property keeps one recommend page instance, which fills the empty-state
        // container once: a recreated view gets back the page the child manager already holds.
        if (childFragmentManager.findFragmentById(R.id.emptyLayout) == null) childFragmentManager.commit(false) {
            add(R.id.emptyLayout, recommendFragment)
        }

        getRecyclerView()?.also { recyclerView ->
            // 两列网格的间距
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // During item removal this can be NO_POSITION (-1); in Kotlin -1 % 2 is -1, so
                    // such a view takes the right-column branch.
                    val index = parent.getChildAdapterPosition(view)
                    when (index) {
                        // Indices 0 and 1 form the first grid row, so only they get top spacing.
                        0, 1 -> {
                            outRect.top = dpToPx(5f)
                        }
                    }
                    // Even indices sit in the left column: 5dp outside and 2.5dp inside, so the
                    // two inner halves add up to a 5dp gap that matches the outer edges; index 3
                    // gets 2.5dp left and 5dp right.
                    if (index % 2 == 0) {
                        outRect.left = dpToPx(5f)
                        outRect.right = dpToPx(2.5f)
                    } else {
                        outRect.left = dpToPx(2.5f)
                        outRect.right = dpToPx(5f)
                    }
                    // Every cell gets 5dp below it, which sets the gap between rows.
                    outRect.bottom = dpToPx(5f)
                }
            })
        }
    }
}
