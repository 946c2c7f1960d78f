package com.dorriza.ui.dialog

import android.view.Gravity
import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * A dialog that sits at the bottom of the screen.
 */
abstract class BaseBottomDialog : BaseDialogFragment() {
    init {
        setGravity(Gravity.BOTTOM)
    }
}
