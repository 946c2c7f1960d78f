package com.dorriza.ui.cell

import com.dorriza.base.ui.cell.BaseCell

/**
 * A cell shown in the collapsing app bar of the app-bar fragments; it can ask its fragment to open
 * (expand) or close (collapse) the app bar.
 */
abstract class AppBarCell : BaseCell() {

    private var openListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    fun setOnOpenListener(listener: () -> Unit) {
        openListener = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    fun openAppBar() {
        openListener?.invoke()
    }

    fun closeAppBar() {
        closeListener?.invoke()
    }
}
