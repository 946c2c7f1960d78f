package com.dorriza.base.ktx

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorriza.base.R

/**
 * Fills this container with an empty-state text ([text], or the default one) and, when given,
 * [icon] above it.
 */
fun ViewGroup.showEmptyView(text: CharSequence? = null, @DrawableRes icon: Int = 0) {
    removeAllViews()
    addView(TextView(context).apply {
        gravity = Gravity.CENTER
        this.text = text ?: context.getString(R.string.base_empty)
        if (icon != 0) {
            setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }
    }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
