package com.dorriza.base.ktx

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dorriza.base.R
import com.dorriza.base.ui.activies.BaseActivity

/**
 * Binding of [layoutRes], inflated into the activity's content container on first use.
 */
fun <T : ViewDataBinding> BaseActivity.dataBindingDelegate(@LayoutRes layoutRes: Int): Lazy<T> {
    return lazy { inflateView<T>(findViewById<ViewGroup>(R.id.flContainer), layoutRes) }
}
