/*
 * Draws the letters A to Z as a vertical strip, each in an equal slice of the padded height, and
 * turns touches into letter picks. ACTION_DOWN sets the touching flag. dispatchTouchEvent then
 * passes each y coordinate to selectByY, which maps it to an index and reports that letter to the
 * registered listener. UP or CANCEL clears the flag and calls onCancel. onDraw paints the selected
 * letter white only while the flag is set.
 */
package com.dorriza.app.ui.fragment.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorriza.app.R
import com.dorriza.base.ktx.getColorRes

// 侧边的字母索引栏
class LetterIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val letters =
        arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
    /**
     * This paint is shared between setTextColor and onDraw. onDraw switches it to white for the
     * selected letter and then restores textColor.
     */
    private val paint = Paint()
    private var touching = false
    private var textColor = 0
    /**
     * selectByY clamps this to 0..25. It keeps its value after release, but it is drawn
     * highlighted only while touching is true.
     */
    private var selectedIndex = 0
    private var touchListener: OnTouchingLetterChangedListener? = null

    fun setTextColor(color: Int) {
        paint.color = color
        textColor = color
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(touchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        touchListener = touchingLetterChangedListener
    }

    /**
     * This is 24dp converted to pixels in init. It is the width used unless the parent forces a
     * size.
     */
    private val defaultSize: Int

    private fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 24dp at density
        // 1.33 is 31.92, which becomes 32.42 and then 32.
        return (dpValue * scale + 0.5f).toInt()
    }

    // 控制该控件的宽度
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val result: Int
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = defaultSize
            // AT_MOST takes the smaller of the limit and the default. For example, a 40px limit
            // with a 63px default gives 40.
            MeasureSpec.AT_MOST -> result = if (specSize < defaultSize) specSize else defaultSize
            MeasureSpec.EXACTLY -> result = specSize

            else -> result = defaultSize
        }
        return result
    }

    private fun selectByY(y: Float) {
        // Without a listener, or outside a touch, the selected index is not updated either.
        if (!touching || touchListener == null) {
            return
        }
        // The index uses y as a fraction of the full height times 26. For example, y=250 in a
        // 1000px view gives 6.5, which becomes 6, letter G. Touches above or below the view clamp
        // to A or Z.
        selectedIndex = (y / height * letters.size).toInt()
            .coerceAtLeast(0)
            .coerceAtMost(letters.size - 1)
        touchListener!!.onLetterChanged(letters[selectedIndex])
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                selectByY(event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                // MOVE returns here after its own invalidate, so it skips the shared code below.
                selectByY(event.y)
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touching = false
                if (touchListener != null) {
                    touchListener!!.onCancel()
                }
            }

            else -> {}
        }
        // 这里返回true，消耗掉事件。
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // 获取单元格高度
        val singleHeight = (height - paddingTop - paddingBottom).toFloat() / letters.size
        val width = width
        // The font is 5/7 of the cell, so a 20px cell gives about 14.3px. The baseline is the cell
        // top plus the font size, which keeps each glyph inside its own cell.
        val fontSize = 5f * singleHeight / 7
        paint.textSize = fontSize
        for (i in letters.indices) {
            // 如果是选中状态就变换下颜色，白色
            if (touching && i == selectedIndex) {
                paint.color = Color.WHITE
                canvas.drawText(
                    letters[i],
                    width.toFloat() / 2,
                    i * singleHeight + fontSize + paddingTop,
                    paint
                )
                // The color is restored so the letters after the selected one draw in the normal
                // color.
                paint.color = textColor
            } else {
                canvas.drawText(
                    letters[i],
                    width.toFloat() / 2,
                    i * singleHeight + fontSize + paddingTop,
                    paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the parent's spec size unless the spec is UNSPECIFIED, in which case the
        // suggested minimum height is used.
        setMeasuredDimension(
            measureWidth(widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    interface OnTouchingLetterChangedListener {
        // 通知字母变更，进行滚动操作
        fun onLetterChanged(str: String)

        // 通知取消，结束显示
        fun onCancel()
    }

    init {
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        // This color from resources applies until setTextColor replaces it.
        textColor = context.getColorRes(R.color.primaryText)
        paint.color = textColor
        defaultSize = dp2px(context, 24f)
    }
}
