/*
 * Inflates the layout already attached to parent. It makes the fragment the binding's lifecycle
 * owner, so LiveData in the layout updates with the fragment.
 */
package com.dorriza.base.ktx

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 用fragment的LayoutInflater载入data binding布局并加入parent
 */
fun <T : ViewDataBinding> Fragment.inflateBinding(parent: ViewGroup, @LayoutRes layoutRes: Int): T {
    val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutRes, parent, true)
    binding.lifecycleOwner = this
    return binding
}
