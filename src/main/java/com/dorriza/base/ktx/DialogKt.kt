package com.dorriza.base.ktx

import androidx.fragment.app.FragmentActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog

/**
 * Shows a confirmation dialog with [message] and a single submit button.
 */
fun FragmentActivity.msgDialog(title: CharSequence = "", message: CharSequence): ConfirmationDialog {
    return showDialog(title, message).also { it.showDialog(supportFragmentManager) }
}
