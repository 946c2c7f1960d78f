package com.dorriza.live.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * A transparent layer over the pusher's preview that hands pinch gestures to a scale detector
 * (the camera zoom).
 */
class ZoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var scaleGestureDetector: ScaleGestureDetector? = null

    fun setScaleGestureDetector(detector: ScaleGestureDetector?) {
        scaleGestureDetector = detector
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val detector = scaleGestureDetector ?: return super.onTouchEvent(event)
        detector.onTouchEvent(event)
        return true
    }
}
