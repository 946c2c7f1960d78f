package com.dorriza.ui.ktx

import androidx.databinding.ViewDataBinding
import com.dorriza.base.R
import com.google.android.material.tabs.TabLayout

/**
 * Shows binding's root as the tab's custom view and keeps the binding on the tab view.
 */
fun TabLayout.Tab.setTabBinding(binding: ViewDataBinding) {
    customView = binding.root
    view.setTag(R.id.tab_select, binding)
}

/**
 * The binding set with setTabBinding, or null.
 */
fun TabLayout.Tab.getTabBinding(): ViewDataBinding? {
    return view.getTag(R.id.tab_select) as? ViewDataBinding
}

fun TabLayout.forEachTab(body: (TabLayout.Tab) -> Unit) {
    for (i in 0 until tabCount) {
        getTabAt(i)?.let(body)
    }
}

fun TabLayout.forEachTabIndexed(body: (TabLayout.Tab, Int) -> Unit) {
    for (i in 0 until tabCount) {
        getTabAt(i)?.let { body(it, i) }
    }
}

/**
 * Replaces all tabs with count new ones, each handed to body with its position before it is added.
 */
fun TabLayout.createTabs(count: Int, body: (TabLayout.Tab, Int) -> Unit) {
    removeAllTabs()
    for (i in 0 until count) {
        val tab = newTab()
        body(tab, i)
        addTab(tab, false)
    }
    getTabAt(0)?.select()
}
