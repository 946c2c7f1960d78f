/*
 * Single-line text view that scrolls overflowing text as a marquee. It always reports itself
 * focused, because TextView runs the marquee only while the view is focused or selected.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int= 0):AppCompatTextView(context,attrs,defStyleAttr){

    init {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSingleLine = true
    }
    @Override
    override fun isFocused():Boolean{ return true}

}
