package com.dorriza.ui.ktx

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Turns the view round and round (a loading icon) until it leaves the window; body may adjust the
 * animator before it starts.
 */
fun View.animateView(body: ObjectAnimator.() -> Unit): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
    animator.body()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            animator.cancel()
        }
    })
    animator.start()
    return animator
}
