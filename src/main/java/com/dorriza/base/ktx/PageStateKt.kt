package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The activity can still show things: neither finishing nor destroyed.
 */
fun isActive(activity: Activity): Boolean {
    return !activity.isFinishing && !activity.isDestroyed
}

/**
 * The fragment is attached and its activity is active.
 */
fun isFragmentReady(fragment: Fragment): Boolean {
    val activity = fragment.activity ?: return false
    return fragment.isAdded && !fragment.isDetached && isActive(activity)
}

/**
 * Debug build of the app (its AppModel); false while detached.
 */
fun Fragment.isDebugMode(): Boolean {
    return context?.findAppModel().isDebugOf()
}

/**
 * Closes the page the fragment stands for: pops it when it sits on its manager's back stack,
 * otherwise finishes its activity.
 */
fun Fragment.finishFragment() {
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
    } else {
        activity?.finish()
    }
}

/**
 * Id of the signed-in user (the "user" preferences), 0 when no one is signed in.
 */
val Context.localUserId: Long
    get() = getSharedPreferences("user", Context.MODE_PRIVATE).getLong("userId", 0L)
