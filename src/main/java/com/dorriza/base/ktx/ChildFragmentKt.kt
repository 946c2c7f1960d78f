package com.dorriza.base.ktx

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Builds the fragment registered at [path] and shows it in [containerId] of this fragment's view.
 * Null (and nothing shown) when no fragment is registered there.
 */
fun Fragment.intentFragment(path: String, @IdRes containerId: Int): Fragment? {
    return buildRouteFragment(path)?.also {
        childFragmentManager.beginTransaction().replace(containerId, it).commit()
    }
}
