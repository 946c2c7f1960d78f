/*
 * Binding adapter for count text on a TextView.
 */
package com.dorriza.app.components

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

/**
 * 数量文字（分类、订单条目上的件数），没有件数时不显示。
 */
@BindingAdapter("bind_count")
fun setCount(view: TextView, count: Int) {
    view.text = count.toString()
    // Negatives hide it too; the text is still set, e.g. "-3".
    view.isVisible = count > 0
}
