package com.dorriza.im.ui.cell.input

import android.view.View
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.im.ui.widget.inputpanel.InputAction

/**
 * The chat's input cell: its subclass gives the layout; what it sends goes out as [InputAction]s.
 */
abstract class InputCell : BaseCell() {

    private var inputActionListener: ((InputAction) -> Unit)? = null

    fun setOnInputActionListener(listener: ((InputAction) -> Unit)?) {
        inputActionListener = listener
    }

    fun performAction(action: InputAction) {
        inputActionListener?.invoke(action)
    }

    /**
     * Runs [body] with the cell's root view now if it exists, else once it is created.
     */
    fun doOnViewCreated(body: (View) -> Unit) {
        val view = rootView
        if (view != null) {
            body(view)
        } else {
            doOnRootView { it?.let(body) }
        }
    }
}
