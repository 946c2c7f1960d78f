package com.dorriza.base.viewBinding.bindingAdapter

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.R

/**
 * Text sizes, colours and styles of the unselected and selected tabs (and the selected icon's
 * tint): a TabStyle kept under the R.id.tab_select tag restyles the tabs as the selection moves.
 */
@BindingAdapter(
    value = ["tab_unselectedTextSize", "tab_selectedTextSize", "tab_unselectedTextColor", "tab_selectedTextColor",
        "tab_unselectedTextStyle", "tab_selectedTextStyle", "tab_iconTintColor"],
    requireAll = false
)
fun setTabStyle(
    tabLayout: TabLayout,
    unselectedTextSize: Int,
    selectedTextSize: Int,
    unselectedTextColor: Int,
    selectedTextColor: Int,
    unselectedTextStyle: Int,
    selectedTextStyle: Int,
    iconTintColor: Int
) {
    val style = TabStyle(
        unselectedTextSize, selectedTextSize, unselectedTextColor, selectedTextColor,
        unselectedTextStyle, selectedTextStyle, iconTintColor
    )
    (tabLayout.getTag(R.id.tab_select) as? TabStyle)?.let { tabLayout.removeOnTabSelectedListener(it.tabSelectListener) }
    tabLayout.setTag(R.id.tab_select, style)
    tabLayout.addOnTabSelectedListener(style.tabSelectListener)
    style.updateTabs(tabLayout)
}
