package com.dorriza.im.ui.widget.inputpanel

import android.view.MotionEvent
import android.view.View

interface InputPanelManager {
    /**
     * Receives the actions the panel's pages send.
     */
    fun setOnActionListener(listener: ((InputAction) -> Unit)?)

    /**
     * Shows what [key] names; no key hides both the keyboard and the function panel.
     */
    fun switchPanel(key: FunctionKey? = null)

    /**
     * A touch that starts outside [views] and outside the panel hides the input panel.
     */
    fun dispatchHideInputPanel(views: List<View>, event: MotionEvent)
}
