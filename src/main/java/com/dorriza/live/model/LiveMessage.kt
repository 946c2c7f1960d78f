/*
 * Holds one live-room chat message and turns it into styled text for display. getMessageRef is the
 * entry point. It trims the tag list to three and has getColor pick each tag's color. createTag
 * then renders each tag as a rounded TextView captured to a bitmap, and each bitmap is wrapped in
 * a JbImageSpan placed between the colored nickname and the content. JbImageSpan reports its own
 * size and draws its bitmap centered on the text line. isAuthor and isSAuthor read the same tag
 * list, so once getMessageRef has run they see it trimmed.
 */
package com.dorriza.live.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.ktx.colored
import com.dorriza.base.ktx.viewToBitmap
import com.dorriza.base.model.BaseModel
import com.dorriza.base.utils.dpToPx
import com.dorriza.live.R

/**
 * Every constructor field is optional; a message with no nickname is shown by getMessageRef as its
 * plain content.
 */
data class LiveMessage(
    val avatar: String? = null,
    val content: String? = null,
    val ip: String? = null,
    val isEnable: Int = 0,
    val msgSeq: Int = 0,
    val nickname: String? = null,
    val recordId: Long = 0,
    val user: LiveUser? = null,
    val userId: Long = 0,
    var tagList: MutableList<String>? = mutableListOf()
) : BaseModel() {
    /**
     * When true, getMessageRef replaces the nickname with its last character and three asterisks,
     * so "Alice" shows as "e***".
     */
    var isEncryName: Boolean = false

    var isHideAvatar: Boolean = false

    var isAction: Boolean = true

    /**
     * Each of the three named tags maps to its own color; any other tag alternates by position, so
     * index 0 and 2 take live_normal_1_text and index 1 takes live_normal_2_text.
     */
    fun getColor(context: Context, tag: String, index: Int): Int {
        val resId = when (tag) {
            "主播" -> R.color.live_author_text
            "副播" -> R.color.live_second_author_text
            "助手" -> R.color.live_handler_text
            else -> if ((index % 2) == 0) R.color.live_normal_1_text else R.color.live_normal_2_text
        }
        return context.getColorRes(resId)
    }

    /**
     * Gives a tag badge a solid fill in the given color with 5 dp rounded corners.
     */
    fun getDraw(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = dpToPx(5f).toFloat()
        drawable.color = ColorStateList.valueOf(color)
        return drawable
    }

    /**
     * The TextView is attached to parent only while it is styled and captured, then removed, so
     * parent ends with the same children; a null bitmap makes getMessageRef drop that tag.
     */
    fun createTag(context: Context, parent: ViewGroup, text: String, color: Int): Bitmap? {
        val textTag = TextView(context)
        parent.addView(textTag)
        textTag.text = text
        textTag.setTextColor(Color.WHITE)
        textTag.background = getDraw(color)
        textTag.setPadding(dpToPx(4f), dpToPx(1f), dpToPx(4f), dpToPx(1f))
        textTag.setTextSizeRes(R.dimen.text_small)
        val bitmap = textTag.viewToBitmap()
        parent.removeView(textTag)
        return bitmap
    }

    // Colored nickname followed by up to three tag badges and the message content
    fun getMessageRef(context: Context, viewGroup: ViewGroup): CharSequence {
        val nickNameColor = context.getColorRes(R.color.live_message_user_color)
        return if (nickname.isNullOrEmpty()) {
            content ?: ""
        } else {
            // Replaces the stored list with a view of its first three entries, so the trim
            // persists for later calls and for isAuthor and isSAuthor.
            if ((tagList?.size ?: 0) > 3) {
                tagList = tagList?.subList(0, 3)
            }
            val tagColor = tagList?.mapIndexed { index, s ->
                val x = createTag(context, viewGroup, s, getColor(context, s, index))
                // A failed capture yields null here, and the loop below skips null entries, so
                // such a tag leaves no gap or extra space.
                if (x == null)
                    null
                else {
                    // The tag text is the placeholder the image span covers, one span per tag.
                    SpannableString(s).apply {
                        setSpan(JbImageSpan(context, x), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            val builec = SpannableStringBuilder((if (isEncryName) "${nickname.last()}***" else nickname).colored(nickNameColor))
            tagColor?.forEach { symbol ->
                if (symbol != null) {
                    // Each badge is preceded by one space, which separates it from the nickname
                    // and from the previous badge.
                    builec.append(" ").append(symbol)
                }
            }
            // The content always follows a " : " separator after the last badge.
            builec.append(" : $content")
        }
    }

    /**
     * True when any tag equals the first of the three named tags; isSAuthor below does the same
     * for the second.
     */
    fun isAuthor(): Boolean = !(tagList?.find { it == "主播" }).isNullOrEmpty()

    fun isSAuthor(): Boolean = !(tagList?.find { it == "副播" }).isNullOrEmpty()

    /**
     * ImageSpan that centers its bitmap on the line instead of resting it on the baseline.
     */
    class JbImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            canvas.save()
            // Offsets by half the spare line height; with top 0, bottom 40 and a 20 px tall
            // drawable, the bitmap is drawn from y = 10.
            var transY = (bottom - top - drawable.bounds.bottom) * 1.0f / 2 + top
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val rect = drawable.bounds
            val drHeight = rect.height()
            val fmPaint = paint.fontMetrics
            if (fm != null) {
                // Center the drawable vertically on the text line
                val top = ((fmPaint.descent + fmPaint.ascent) / 2 - drHeight / 2).toInt()

                // With ascent -30 and descent 10 the text center is -10; a 20 px drawable then
                // sets top and ascent to -20 and bottom and descent to 0, so the line is sized to
                // the drawable.
                fm.top = top
                fm.ascent = top
                fm.bottom = drHeight + top
                fm.descent = drHeight + top
            }
            // The span's width is the drawable's right edge, which equals its width when bounds
            // start at 0.
            return rect.right
        }
    }

}
