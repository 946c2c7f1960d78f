/*
 * Creates a FragmentDataBindingDelegate. Its construction replaces the fragment's layoutCallback,
 * so the last one created inflates.
 */
package com.dorriza.base.ktx

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorriza.base.delegate.FragmentDataBindingDelegate
import com.dorriza.base.ui.fragments.BaseFragment

fun <T : ViewDataBinding> BaseFragment.dataBindingDelegate(@LayoutRes layoutRes: Int): FragmentDataBindingDelegate<T> {
    return FragmentDataBindingDelegate(this, layoutRes)
}
