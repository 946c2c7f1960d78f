/*
 * Builds each ViewPager page from dataList. It inflates the layout that getItemLayout gives, sets
 * the item variable, lets onBind fill the rest, then attaches the root to the container. That root
 * view is the page's key, which destroyItem and isViewFromObject rely on. simplePageAdapter wraps
 * this with one fixed layout and a lambda.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.dorriza.base.BR

/**
 * ViewPager 的视图适配器：每页由 getItemLayout 给出的 data binding 布局载入，数据放在 dataList 中
 */
abstract class SimplePagerAdapter<T> : PagerAdapter() {

    val dataList: MutableList<T> = ArrayList()

    @LayoutRes
    abstract fun getItemLayout(position: Int): Int

    /**
     * Fills a page after its data went to the layout's item variable.
     */
    open fun onBind(dataBinding: ViewDataBinding, data: T, position: Int) {
    }

    override fun getCount(): Int = dataList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), getItemLayout(position), container, false
        )
        // The position comes from a range bounded by getCount, which is dataList.size.
        val data = dataList[position]
        binding.setVariable(BR.item, data)
        onBind(binding, data, position)
        // Runs after onBind, so both the item variable and onBind's own changes are applied before
        // the page is added.
        binding.executePendingBindings()
        container.addView(binding.root)
        // The root is returned as the page object; isViewFromObject matches pages to views by
        // identity against it.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        // The page is the root view that instantiateItem returned, which makes the cast to View
        // hold.
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page
}

/**
 * A SimplePagerAdapter showing every page with [layout], [bind] filling it after the item variable.
 */
fun <T> simplePageAdapter(
    @LayoutRes layout: Int,
    bind: (binding: ViewDataBinding?, data: T, position: Int) -> Unit
): SimplePagerAdapter<T> {
    return object : SimplePagerAdapter<T>() {
        override fun getItemLayout(position: Int): Int = layout

        override fun onBind(dataBinding: ViewDataBinding, data: T, position: Int) {
            super.onBind(dataBinding, data, position)
            // The lambda's binding parameter is nullable, but it always receives the non-null
            // binding here.
            bind(dataBinding, data, position)
        }
    }
}
