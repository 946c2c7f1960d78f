package com.dorriza.ui.ktx

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.delegate.FindViewDelegate

/**
 * A view of this fragment's layout by id; it is looked up in the root view the base classes keep,
 * which exists already while the content is being created.
 */
fun <T : View> Fragment.findViewDelegate(@IdRes id: Int): FindViewDelegate<T> {
    return FindViewDelegate {
        when (this) {
            is BaseDialogFragment -> findView<T>(id)
            is BaseFragment -> rootView?.findViewById<T>(id)
            else -> view?.findViewById<T>(id)
        }
    }
}

/**
 * A view of this activity's layout by id, looked up each time it is read.
 */
fun <T : View> Activity.findViewDelegate(@IdRes id: Int): FindViewDelegate<T> {
    return FindViewDelegate { findViewById<T>(id) }
}
