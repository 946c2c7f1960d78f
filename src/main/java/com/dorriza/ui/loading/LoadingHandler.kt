/*
 * Holds the latest plain and exact loading dialogs and feeds progress to exact ones through one
 * shared mediator. show picks the dialog kind by whether a progress LiveData is given.
 */
package com.dorriza.ui.loading

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dorriza.base.ui.dialog.BaseDialogFragment

object LoadingHandler {
    private var loadingFragment: LoadingFragment? = null
    private var exactLoadingFragment: ExactLoadingFragment? = null

    private var dismissLiveData: LiveData<Boolean>? = null

    private var progressLive = MediatorLiveData<Int>()

    private var progressSource: LiveData<Int>? = null

    fun dismissAll() {
        loadingFragment?.let {
            // The reference is cleared only if its dialog was showing.
            if (it.isDialogShowing()) {
                it.dismiss()
                loadingFragment = null
            }
        }
        exactLoadingFragment?.let {
            if (it.isDialogShowing()) {
                it.dismiss()
                exactLoadingFragment = null
            }
        }
    }


    fun createFragment(exactProgress: Boolean): BaseDialogFragment {
        return if (exactProgress) {
            ExactLoadingFragment().also {
                exactLoadingFragment = it
                dismissLiveData = it.dismissLiveData
                // Each new exact fragment subscribes to the shared mediator once, so later sources
                // reach it without rebinding.
                it.bindProgress(progressLive)
            }
        } else {
            LoadingFragment().also {
                loadingFragment = it
            }
        }
    }

    fun show(fragmentManager: FragmentManager, progressLiveData: LiveData<Int>?): LiveData<Boolean>? {
        createFragment(progressLiveData != null).also { fragment ->
            fragment.showDialog(fragmentManager)
            progressLiveData?.let {
                // Removing the old source first keeps it from still feeding the mediator and lets
                // the same LiveData be added again without the duplicate-source exception.
                progressSource?.let { old -> progressLive.removeSource(old) }
                progressSource = progressLiveData
                progressLive.addSource(progressLiveData) {
                    progressLive.value = it
                }
            }
        }
        // Null until an exact dialog is created; a plain dialog leaves the previous value.
        return dismissLiveData
    }
}
