package com.dorriza.live.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * The like bubbles of a live room: each start floats hearts (drawables picked at random) up from a
 * point, drifting sideways and fading out.
 */
class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private class Bubble(val drawable: Drawable, val startX: Float, val startY: Float, val drift: Float) {
        var progress = 0f
    }

    private val drawables = mutableListOf<Drawable>()
    private val bubbles = mutableListOf<Bubble>()
    private var minHeartNum = 1
    private var speed = 3
    private var bottomMargin = 0
    private var bitmapWidth = 60
    private var bitmapHeight = 60

    fun setDrawableList(list: List<Drawable>) {
        drawables.clear()
        drawables.addAll(list)
    }

    /** How many hearts one start floats. */
    fun setMinHeartNum(count: Int) {
        minHeartNum = count.coerceAtLeast(1)
    }

    /** Rise speed: a heart takes 6000 / speed ms to reach the top. */
    fun setSpeed(speed: Int) {
        this.speed = speed.coerceAtLeast(1)
    }

    fun setBottomMargin(margin: Int) {
        bottomMargin = margin
    }

    fun setBitmapSize(width: Int, height: Int) {
        bitmapWidth = width
        bitmapHeight = height
    }

    /** Floats hearts up from (x, y); a point outside the view starts at its bottom centre. */
    fun startBubble(x: Int, y: Int) {
        if (drawables.isEmpty()) return
        val startX = if (x in 0..width) x.toFloat() else width / 2f
        val startY = if (y in 0..height) y.toFloat() else (height - bottomMargin).toFloat()
        repeat(minHeartNum) {
            val bubble = Bubble(drawables[Random.nextInt(drawables.size)], startX, startY, Random.nextInt(-bitmapWidth, bitmapWidth + 1).toFloat())
            bubbles.add(bubble)
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 6000L / speed + it * 120L
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    bubble.progress = animator.animatedValue as Float
                    if (bubble.progress >= 1f) bubbles.remove(bubble)
                    invalidate()
                }
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bubbles.toList().forEach { bubble ->
            val x = bubble.startX + bubble.drift * bubble.progress - bitmapWidth / 2f
            val y = bubble.startY - bubble.startY * bubble.progress - bitmapHeight
            bubble.drawable.setBounds(x.toInt(), y.toInt(), x.toInt() + bitmapWidth, y.toInt() + bitmapHeight)
            bubble.drawable.alpha = ((1f - bubble.progress) * 255).toInt()
            bubble.drawable.draw(canvas)
        }
    }
}
