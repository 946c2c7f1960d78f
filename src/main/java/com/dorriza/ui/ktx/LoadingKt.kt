package com.dorriza.ui.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorriza.ui.loading.LoadingHandler

/**
 * Shows the loading dialog over this activity until hideLoading.
 */
fun FragmentActivity.showLoading() {
    LoadingHandler.show(supportFragmentManager, null)
}

/**
 * Ends the loading dialogs that are showing.
 */
fun FragmentActivity.hideLoading() {
    LoadingHandler.dismissAll()
}

fun Fragment.showLoading() {
    requireActivity().showLoading()
}

fun Fragment.hideLoading() {
    requireActivity().hideLoading()
}
