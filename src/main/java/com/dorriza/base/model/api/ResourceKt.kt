/*
 * Adds two helpers on Resource. map rewrites the payload while keeping status, code and message.
 * observeResource subscribes to LiveData, passes each value to body through runOnLifecycle, and
 * then dispatches the success or error callbacks.
 */
@file:JvmName("ResourceKt")

package com.dorriza.base.model.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorriza.base.ktx.runOnLifecycle
import com.dorriza.base.ktx.showActivityError
import com.dorriza.base.ktx.showFragmentError
import com.dorriza.base.network.repo.SUCCESS

/**
 * 转化数据
 */
inline fun <T, G> Resource<T>.map(body: (T) -> G): Resource<G> {
    // body runs even for error results, whose data from Resource.error() is null.
    return Resource(this, body(this.data))
}


/**
 * body goes to runOnLifecycle on every emission. The status-driven callbacks run after it: those
 * body sets, not those another observer of the same result set before.
 */
fun <T> LiveData<Resource<T>>.observeResource(lifecycleOwner: LifecycleOwner, body:  (Resource<T>) -> Unit) {
    observe(lifecycleOwner, Observer {
        it.successCall = null
        it.errorCall = null
        runOnLifecycle(lifecycleOwner) {
            body(it)
        }
        // Any status other than SUCCESS takes the error path.
        when (it.status) {
            SUCCESS -> {
                it.successCall?.invoke(it.data)
            }
            else -> {
                if (it.errorCall == null) {
                    // With no error callback, the error is shown according to the owner's type; an
                    // owner that is neither a FragmentActivity nor a Fragment shows nothing.
                    when (lifecycleOwner) {
                        is FragmentActivity -> {
                            lifecycleOwner.showActivityError(it.toApiError())
                        }
                        is Fragment -> {
                            lifecycleOwner.showFragmentError(it.toApiError())
                        }
                    }
                } else {
                    it.errorCall?.invoke(it.toApiError(), it.data)
                }
            }
        }
    })
}
