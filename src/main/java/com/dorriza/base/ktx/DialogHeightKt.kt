package com.dorriza.base.ktx

import androidx.core.view.doOnLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.getScreenHeight

/**
 * Lets the dialog's window follow the height of its content, but never past the screen's height.
 */
fun BaseDialogFragment.autoScaleHeight() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val window = dialog?.window ?: return
            window.decorView.doOnLayout { decor ->
                if (decor.height > getScreenHeight()) {
                    window.setLayout(window.attributes.width, getScreenHeight())
                }
            }
        }
    })
}
