package com.dorriza.base.ktx

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * Inflates layoutId into the fragment's content container each time its view is created.
 */
fun BaseFragment.setContentLayout(@LayoutRes layoutId: Int) {
    layoutCallback = { container ->
        container?.let { LayoutInflater.from(it.context).inflate(layoutId, it, true) }
    }
}

/**
 * Inflates layoutId into the dialog's content container before onCreateContentView runs.
 */
fun BaseDialogFragment.setContentLayout(@LayoutRes layoutId: Int) {
    setContentInitializer { container ->
        container?.let { LayoutInflater.from(it.context).inflate(layoutId, it, true) }
    }
}
