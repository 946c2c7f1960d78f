package com.dorriza.base.viewBinding.bindingAdapter

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.dorriza.base.ktx.formatMillisWithDefaults
import com.dorriza.base.ktx.relativeTime
import java.util.Date

@BindingAdapter(value = ["bind_html"])
fun setHtmlText(view: TextView, str: String?) {
    view.text = HtmlCompat.fromHtml(str ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * A null pattern falls back to yyyy-MM-dd HH:mm:ss. If isRelativeNow is true the text comes from
 * relativeTime; if false it is the formatted time.
 */
@BindingAdapter(value = ["bind_formatTime_pattern", "bind_formatTime_relativeNow"])
fun setTimeText(view: TextView, date: Long, pattern: String?, isRelativeNow: Boolean) {
    var onPattern = pattern ?: "yyyy-MM-dd HH:mm:ss"
    view.text = if (isRelativeNow) {
        relativeTime(view.resources, date, onPattern)
    } else {
        formatMillisWithDefaults(onPattern, date)
    }
}

@BindingAdapter(value = ["bind_formatDate_pattern", "bind_formatDate_isRelativeFormat"])
fun setDateText(view: TextView, date: Date?, pattern: String?, isRelativeNow: Boolean) {
    // A null date empties the text, so a reused view never keeps an old value.
    if (date == null) {
        view.text = ""
    } else {
        setTimeText(view, date.time, pattern, isRelativeNow)
    }
}

@BindingAdapter(value = ["bind_fakeBold"])
fun setFakeBold(view: TextView, bindFakeBold: Boolean?) {
    // A null binding value counts as false.
    view.paint.isFakeBoldText = bindFakeBold ?: false
}

/**
 * Marks the text selected (selector colours and fonts follow it).
 */
@BindingAdapter(value = ["bind_selected"])
fun setSelected(view: TextView, selected: Boolean) {
    view.isSelected = selected
}
