package com.dorriza.ui.fragment.stream

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiFragmentStreamBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * A vertical stream of full-page item fragments (one per loaded data), paged like a list: the
 * first page loads when first shown, the next one when the last loaded item is reached. The empty
 * layout shows while nothing is loaded.
 */
abstract class BaseStreamFragment<T> : BaseFragment() {

    lateinit var binding: UiFragmentStreamBinding
        private set

    open val pageSize: Int = 10

    private val items = mutableListOf<T>()
    private var currentPage = 0
    private var hasMore = true
    private var loading = false
    // Raised by each reload of page one, so item fragments made before it are not kept
    private var generation = 0L

    abstract fun loadPage(page: Int, size: Int): Flow<PageResult<T>>

    abstract fun createItemFragment(position: Int): Fragment

    fun getItems(): List<T> = items

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding = inflateBinding(parent, R.layout.ui_fragment_stream)
        binding.mStream.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.mStream.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = items.size
            override fun createFragment(position: Int): Fragment = createItemFragment(position)
            override fun getItemId(position: Int): Long = (generation shl 32) + position
            override fun containsItem(itemId: Long): Boolean =
                itemId shr 32 == generation && (itemId and 0xFFFFFFFFL) < items.size
        }
        binding.mStream.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == items.size - 1 && hasMore) load(currentPage + 1)
            }
        })
    }

    override fun onLazyLoad() {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    /**
     * 从第一页重新加载
     */
    fun refresh() {
        load(1)
    }

    private fun load(page: Int) {
        if (loading) return
        loading = true
        lifecycleScope.launch {
            // A failed page leaves the stream as it was.
            loadPage(page, pageSize)
                .catch { }
                .collect { result ->
                    val list = result.getList() ?: emptyList()
                    if (page == 1) {
                        items.clear()
                        generation++
                    }
                    items.addAll(list)
                    binding.mStream.adapter?.notifyDataSetChanged()
                    binding.mEmptyLayout.isVisible = items.isEmpty()
                    currentPage = page
                    hasMore = list.isNotEmpty() && items.size < result.getTotal()
                }
            loading = false
        }
    }
}
