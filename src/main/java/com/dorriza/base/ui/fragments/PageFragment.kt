/*
 * Shows a paged list in a RecyclerView with an empty-state container added after it. onLazyLoad
 * calls refresh(), which loads page 1, and loadMore() asks for the next page when a downward
 * scroll reaches the bottom. load() collects the subclass's Flow: page 1 replaces the adapter's
 * items and later pages append to them. It then updates currentPage, hasMore and the empty
 * container's visibility, and the loading flag drops calls made while a load runs.
 */
package com.dorriza.base.ui.fragments

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.BR
import com.dorriza.base.R
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 分页列表页：列表放在内容区，第一次可见时加载第一页，滑到底部时加载下一页。
 */
abstract class PageFragment<T> : BaseFragment() {

    /**
     * Passed unchanged to loadPage; the hasMore check does not use it.
     */
    open val pageSize: Int = 20

    /**
     * Stays 0 until a page arrives, so the first loadMore() asks for page 1.
     */
    private var currentPage = 0
    /**
     * After each page this is true only if that page had items and fewer than total are shown.
     * With a total of 45 and pages of 20, it is true after page 2 (40 < 45) and false after page 3
     * (45).
     */
    private var hasMore = true
    private var loading = false
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: FrameLayout? = null
    private var appBarLayout: AppBarLayout? = null

    /**
     * Null items get view type 0 and stay unbound; all other items use getItemLayoutId and
     * onBindData.
     */
    private var adapter: RecycleAdapter<T> = object : RecycleAdapter<T>() {
        override fun getViewType(i: Int, item: T?): Int {
            return if (item == null) 0 else getItemLayoutId(i, item)
        }

        override fun bindItem(binding: ViewDataBinding, item: T?, position: Int) {
            if (item != null) onBindData(binding, item, position)
        }
    }

    abstract fun loadPage(page: Int, pageSize: Int): Flow<PageResult<T>>

    /**
     * 条目的数据绑定布局
     */
    open fun getItemLayoutId(position: Int, data: T): Int = 0

    /**
     * 默认把数据设给布局的 item 变量
     */
    open fun onBindData(binding: ViewDataBinding?, data: T, position: Int) {
        binding?.setVariable(BR.item, data)
        binding?.executePendingBindings()
    }

    open fun onVisibilityChanged(isVisible: Boolean) {}

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun getAdapter(): RecycleAdapter<T> = adapter

    fun setAdapter(adapter: RecycleAdapter<T>) {
        this.adapter = adapter
        // Before initContent there is no list, and initContent then picks up the new adapter from
        // the field.
        recyclerView?.adapter = adapter
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached. Scroll events repeat, so loading and hasMore keep
                // this from requesting the same page again.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        parent.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView = list
        // 空列表时显示的容器（emptyLayout）：页面可往里放自己的空状态
        emptyLayout = FrameLayout(parent.context).apply { id = R.id.emptyLayout }
        parent.addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A new FrameLayout is visible, so this empty state shows until the first result sets its
        // visibility from the item count.
        emptyLayout?.let { showEmptyView(it) }
    }

    /**
     * 往空状态容器里放页面自己的空状态，默认为空
     */
    open fun showEmptyView(parent: ViewGroup) {}

    override fun onLazyLoad() {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so a recreated view gets the same items in
        // initContent. Detaching it here lets the old RecyclerView drop its reference.
        recyclerView?.adapter = null
        recyclerView = null
        emptyLayout = null
        appBarLayout = null
    }

    /**
     * 从第一页重新加载
     */
    fun refresh() {
        // Expands the bar so the top of the reloaded list is in view.
        appBarLayout?.setExpanded(true)
        load(1)
    }

    /**
     * 重新绑定一行；itemPosition 为 -1 时重新绑定全部行
     */
    fun refreshItem(itemPosition: Int) {
        if (itemPosition == -1) adapter.notifyDataSetChanged() else adapter.notifyItemChanged(itemPosition)
    }

    /**
     * 列表上方的 AppBarLayout：重新加载时展开它
     */
    fun bindAppBarLayout(appBar: AppBarLayout) {
        appBarLayout = appBar
    }

    /**
     * 还有下一页且不在加载中时加载下一页
     */
    fun loadMore() {
        // Once hasMore is false, only refresh() loads again, because it always asks for page 1.
        if (hasMore) load(currentPage + 1)
    }

    private fun load(page: Int) {
        // A call made while a load is running is dropped, refresh() included; for example, refresh
        // while page 3 loads does nothing.
        if (loading) return
        loading = true
        // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // A failed page leaves the list as it was; the next refresh or scroll tries again.
            loadPage(page, pageSize)
                .catch { }
                .collect { result ->
                    val list = result.getList() ?: emptyList()
                    // Page 1 replaces the list; every later page appends to it.
                    if (page == 1) adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                    emptyLayout?.isVisible = adapter.items.isEmpty()
                    currentPage = page
                    hasMore = list.isNotEmpty() && adapter.items.size < result.getTotal()
                }
            // Reached after the flow completes or its error is swallowed by catch, so the next
            // scroll or refresh can load again.
            loading = false
        }
    }
}
