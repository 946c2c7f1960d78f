package com.dorriza.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * A touch that goes down outside the focused EditText and outside [keepViews] hides the soft
 * keyboard; the event is then dispatched as usual through [dispatch].
 */
fun handleKeyboardTouch(
    activity: Activity,
    dispatch: (MotionEvent) -> Boolean,
    keepViews: List<View>,
    ev: MotionEvent
): Boolean {
    if (ev.action == MotionEvent.ACTION_DOWN) {
        val focused = activity.currentFocus
        if (focused is EditText && !(keepViews + focused).any { it.containsTouch(ev) }) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
            focused.clearFocus()
        }
    }
    return dispatch(ev)
}

private fun View.containsTouch(ev: MotionEvent): Boolean {
    val rect = Rect()
    if (!getGlobalVisibleRect(rect)) return false
    return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
}
