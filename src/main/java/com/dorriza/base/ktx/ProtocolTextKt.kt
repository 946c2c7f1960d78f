package com.dorriza.base.ktx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Shows [format] with each link's label (first) in place of its %s, coloured [color]; a tap on a
 * label opens the agreement page of the link's key (second).
 */
fun TextView.setProtocolText(format: String, @ColorInt color: Int, underline: Boolean, vararg links: Pair<String, String>) {
    val text = SpannableStringBuilder(String.format(format, *links.map { it.first }.toTypedArray()))
    links.forEach { (label, key) ->
        val start = text.indexOf(label)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.navigateTo("/app/webpage-page?key=$key")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
