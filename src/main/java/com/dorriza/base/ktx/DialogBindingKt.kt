/*
 * Creates a DialogDataBindingDelegate, which registers itself through setContentInitializer. By
 * that delegate's rule, a later one inflates instead.
 */
package com.dorriza.base.ktx

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorriza.base.delegate.DialogDataBindingDelegate
import com.dorriza.base.ui.dialog.BaseDialogFragment

fun <T : ViewDataBinding> BaseDialogFragment.dialogBinding(@LayoutRes layoutRes: Int): DialogDataBindingDelegate<T> {
    return DialogDataBindingDelegate(this, layoutRes)
}
