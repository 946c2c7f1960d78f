package com.dorriza.ui.ktx

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.ui.loading.LoadingHandler

/**
 * How an upload shown with a loading dialog ended: success or failure, or async when the user left
 * the progress dialog and the upload goes on without it.
 */
enum class UploadState {
    success, failure, async
}

/**
 * Shows a loading dialog while the upload with this key runs (with its progress when
 * exactProgress, else the plain loading dialog), closes it when the upload ends and reports the
 * end once to onState.
 */
fun UploadManager.showUploadLoading(
    key: String,
    fragmentManager: FragmentManager,
    exactProgress: Boolean = true,
    onState: (UploadState) -> Unit
) {
    val progress = MutableLiveData<Int>()
    var reported = false
    fun report(state: UploadState) {
        if (!reported) {
            reported = true
            onState(state)
        }
    }
    val dismissed = LoadingHandler.show(fragmentManager, if (exactProgress) progress else null)
    if (exactProgress) {
        dismissed?.observeForever(object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value == null) return
                dismissed.removeObserver(this)
                // false: the user confirmed leaving the dialog while the upload goes on
                if (!value) report(UploadState.async)
            }
        })
    }
    upload(key, progress = { progress.postValue(it) }) { result ->
        LoadingHandler.dismissAll()
        report(if (result.isSuccess) UploadState.success else UploadState.failure)
    }
}
