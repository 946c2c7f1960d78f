/*
 * Builds an input panel manager tied to a fragment and its child fragment manager, and adds
 * shorthand calls for switching panels.
 */
package com.dorriza.im.ktx

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.im.ui.widget.inputpanel.FunctionKey
import com.dorriza.im.ui.widget.inputpanel.InputAction
import com.dorriza.im.ui.widget.inputpanel.InputPanelManager
import com.dorriza.im.ui.widget.inputpanel.InputPanelManagerImpl

fun Fragment.getInputPanelManager(panel: ViewGroup, function: ((InputAction) -> Unit)?): InputPanelManager {
    val manager = InputPanelManagerImpl(this, panel, childFragmentManager)
    manager.setOnActionListener(function)
    val baseActivity = (activity as? BaseActivity)
    // Touches reach the manager only when the host activity is a BaseActivity; for other
    // activities this step is skipped.
    baseActivity?.setTouchDispatcher(manager::dispatchHideInputPanel)
    return manager
}

fun InputPanelManager.hideInputPanel() {
    switchPanel()
}

/**
 * Switches to the KEYBOARD key, so the keyboard takes the place of any function panel that is
 * shown.
 */
fun InputPanelManager.hideFunctionPanel() {
    switchPanel(FunctionKey.KEYBOARD)
}
