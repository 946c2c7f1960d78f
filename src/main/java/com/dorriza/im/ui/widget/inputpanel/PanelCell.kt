package com.dorriza.im.ui.widget.inputpanel

import android.os.Bundle
import com.dorriza.base.ui.cell.BaseCell

/**
 * A cell shown in the input panel area; its pages hand their actions up through the input callback.
 */
abstract class PanelCell : BaseCell() {

    private var inputCallback: ((Bundle) -> Unit)? = null

    fun getInputCallback(): ((Bundle) -> Unit)? = inputCallback

    fun setInputCallback(callback: ((Bundle) -> Unit)?) {
        inputCallback = callback
    }
}
