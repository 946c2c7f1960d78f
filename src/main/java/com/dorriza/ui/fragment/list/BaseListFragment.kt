/*
 * The whole list is loaded in one coroutine on lifecycleScope, and on success it replaces the
 * adapter's items. initContent builds a full-size RecyclerView around the one adapter. onResume
 * calls lazyLoad, whose onLazyLoad hook starts refresh.
 */
package com.dorriza.ui.fragment.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.BR
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import kotlinx.coroutines.launch

/**
 * 不分页的列表页：loadData 一次取回全部条目，放在内容区的列表里；第一次可见时加载。
 */
abstract class BaseListFragment<T> : BaseFragment() {

    private var recyclerView: RecyclerView? = null

    private val adapter: RecycleAdapter<T> = object : RecycleAdapter<T>() {
        override fun getViewType(i: Int, item: T?): Int {
            // A null item falls back to view type 0. Any other item uses its layout id as its view
            // type, so each distinct layout id is its own type.
            return if (item == null) 0 else getItemLayoutId(i, item)
        }

        override fun bindItem(binding: ViewDataBinding, item: T?, position: Int) {
            // Null items are left unbound.
            if (item != null) onBindData(binding, item, position)
        }
    }

    abstract suspend fun loadData(): Resource<List<T>>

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

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun getAdapter(): RecycleAdapter<T> = adapter

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        list.adapter = adapter
        parent.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView = list
    }

    override fun onLazyLoad() {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being held past onDestroyView.
        recyclerView = null
    }

    /**
     * 重新加载全部条目；失败时列表保持原样
     */
    fun refresh() {
        lifecycleScope.launch {
            val result = loadData()
            // Only a successful result replaces the items. A SUCCESS with null data empties the
            // list, because orEmpty turns null into an empty list.
            if (result.status == SUCCESS) {
                adapter.items.clear()
                adapter.items.addAll(result.data.orEmpty())
                adapter.refresh()
            }
        }
    }
}
