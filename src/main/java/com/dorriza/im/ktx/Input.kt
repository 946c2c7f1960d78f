/*
 * Adds an input cell's view to a container once the view exists, and passes each input action,
 * paired with the cell, to a callback.
 */
package com.dorriza.im.ktx

import android.view.ViewGroup
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.im.ui.widget.inputpanel.InputAction

fun InputCell.attach(group: ViewGroup?, callback: (InputCell, InputAction) -> Unit) {
    this.doOnViewCreated {
        // A null group skips adding the view, but the listener is still set.
        group?.addView(it)
        this.setOnInputActionListener { action -> callback(this, action) }
    }
}
