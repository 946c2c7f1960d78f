/*
 * Creates TabLayout tabs and binds list items to them by index.
 */
package com.dorriza.base.ktx

import com.google.android.material.tabs.TabLayout

fun TabLayout.addTabs(count: Int) {
    (0 until count).forEach { index ->
        val tab = this.newTab()
        this.addTab(tab)
    }
}



fun <T> TabLayout.bindTabs(source: List<T>, body: (item: T, tab: TabLayout.Tab) -> Unit) {
    // Tabs are created only when none exist. A layout with 3 tabs and 5 items binds only items 0
    // to 2, because getTabAt returns null past the end.
    if(this.tabCount == 0){
        this.addTabs(source.size)
    }
    (0 until source.size).forEach { index ->
        this.getTabAt(index)?.let {
            val item = source[index]
            body(item, it)
        }

    }

}
