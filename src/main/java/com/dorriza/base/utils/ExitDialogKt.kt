package com.dorriza.base.utils

import androidx.activity.OnBackPressedCallback
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog

/**
 * Builds the confirmation dialog shown when back is pressed on this dialog; body sets its texts
 * and its submit guard.
 */
fun BaseDialogFragment.createExitDialog(body: ConfirmationDialog.() -> Unit): ConfirmationDialog {
    val exitDialog = ConfirmationDialog().apply(body)
    getOnBackPressedDispatcher().addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitDialog.showDialog(childFragmentManager)
        }
    })
    return exitDialog
}
