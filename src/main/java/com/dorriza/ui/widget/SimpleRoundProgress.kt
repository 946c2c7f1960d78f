/*
 * Circular progress view: a full ring, or filled disc, in roundColor, with an arc or wedge in
 * progressColor on top. The sweep is progress/max × 360 degrees, starting at startAngle. Colours,
 * widths, max, style and start angle come from XML attributes. getProgress, setMax and setProgress
 * synchronize on the view, and setProgress redraws through postInvalidate.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆形进度条
 */

class SimpleRoundProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : View(context, attrs, defStyle) {
    /**
     * 画笔对象
     */
    private val paint: Paint

    /**
     * 圆环的颜色
     */
    private val roundColor: Int

    /**
     * 圆环的宽度
     */
    private val roundWidth: Float

    /**
     * 圆环进度的颜色
     * 进度条颜色
     */
    private val progressColor: Int

    /**
     * 进度条的宽度
     */
    private val progressWidth: Float

    /**
     * 最大进度
     */
    private var max: Int = 0

    /**
     * 当前进度
     */
    private var progress: Int = 0

    /**
     * 进度的风格，实心或者空心
     */
    private val style: Int

    /**
     * 起始角度
     */
    private val startAngle: Int

    /**
     * Cached arc rectangle, rebuilt in onDraw whenever its right edge no longer matches the
     * current circle.
     */
    private var arcBounds: RectF? = null

    init {
        paint = Paint()
        val mTypedArray = context.obtainStyledAttributes(attrs,
                com.dorriza.base.R.styleable.SimpleRoundProgress)
        //获取自定义属性
        roundColor = mTypedArray.getColor(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_roundColor, Color.RED)
        roundWidth = mTypedArray.getDimension(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_roundWidth, 5f)
        progressColor = mTypedArray.getColor(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_progressColor, Color.GREEN)
        progressWidth = mTypedArray.getDimension(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_progressWidth, roundWidth)
        max = mTypedArray.getInteger(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_max, 100)
        // 0 selects STROKE (ring and open arc) and 1 selects FILL (disc and pie wedge). Any other
        // value leaves the paint's style unchanged and draws no progress arc.
        style = mTypedArray.getInt(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_style, 0)
        // Degrees as used by Canvas.drawArc, where 0 is three o'clock and angles grow clockwise.
        // The default 90 starts at six o'clock.
        startAngle = mTypedArray.getInt(
                com.dorriza.base.R.styleable.SimpleRoundProgress_srp_startAngle, 90)
        mTypedArray.recycle()
    }

    @Synchronized
    fun getProgress(): Int {
        return progress
    }

    @Synchronized
    fun setMax(max: Int) {
        // 0 is accepted, and onDraw then uses a sweep of 0. The current progress is not re-clamped
        // and no redraw is scheduled.
        if (max < 0) {
            throw IllegalArgumentException("max not less than 0")
        }
        this.max = max
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    @Synchronized
    fun setProgress(progress: Int) {
        var progress = progress
        if (progress < 0) {
            throw IllegalArgumentException("progress not less than 0")
        }
        // Values above max are clamped. Example: max 100 and progress 150 stores 100.
        if (progress > max) {
            progress = max
        }
        if (progress <= max) {
            this.progress = progress
            // postInvalidate can be called from any thread and schedules the redraw on the UI
            // thread.
            postInvalidate()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both centre coordinates use width/2. The ring is inset by half its stroke so the stroke
        // stays inside the view. Example: width 200 and roundWidth 10 give centre 100 and radius
        // 95.
        val centre = width / 2  //获取圆心的x坐标
        val radius = (centre - roundWidth / 2).toInt()  //圆环的半径
        paint.setStrokeWidth(roundWidth)
        paint.setStrokeJoin(Paint.Join.ROUND)
        paint.setColor(roundColor)  //设置圆环的颜色
        paint.setAntiAlias(java.lang.Boolean.TRUE)  //消除锯齿
        when (style) {
            STROKE -> {
                paint.setStyle(Paint.Style.STROKE)
            }
            FILL -> {
                paint.setStyle(Paint.Style.FILL_AND_STROKE)
            }
        }
        canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), paint)

        paint.setStrokeWidth(progressWidth)
        paint.setColor(progressColor)

        // Bounds are computed on the first draw and again whenever the size changes.
        if (arcBounds?.right != (centre + radius).toFloat()) {
            val leftTop = (centre - radius).toFloat()
            val rightBottom = (centre + radius).toFloat()
            arcBounds = RectF(leftTop, leftTop, rightBottom, rightBottom)
        }

        // Integer maths with the multiply done first, so small fractions survive truncation.
        // Example: max 100 and progress 25 give 90 degrees.
        val sweepAngle = if (max > 0) 360 * progress / max else 0
        when (style) {
            STROKE -> {
                arcBounds?.let {
                    canvas.drawArc(it, startAngle.toFloat(), sweepAngle.toFloat(), false, paint)
                }
            }
            FILL -> {
                arcBounds?.let {
                    // useCenter true joins the arc to the centre, drawing a pie wedge.
                    canvas.drawArc(it, startAngle.toFloat(), sweepAngle.toFloat(), true, paint)
                }
            }
        }

    }

    companion object {
        private const val STROKE = 0
        private const val FILL = 1
    }
}
