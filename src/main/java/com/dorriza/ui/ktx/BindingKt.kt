package com.dorriza.ui.ktx

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * Binds the data-binding layout whose root has the given id in this fragment's view (the binding
 * made once and kept on the view) and runs body on it, e.g. to set its variables.
 */
fun BaseFragment.onBinding(@IdRes id: Int, body: ViewDataBinding.() -> Unit) {
    val view = rootView?.findViewById<View>(id) ?: return
    val binding = DataBindingUtil.bind<ViewDataBinding>(view) ?: return
    binding.body()
}
