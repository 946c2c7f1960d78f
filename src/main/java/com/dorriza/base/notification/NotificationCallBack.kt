package com.dorriza.base.notification

import android.os.Bundle

/**
 * Holds a single click handler in process memory. dispatch hands it the tapped notification's
 * extras, or does nothing when no handler is set. Each setCallBack replaces the previous handler.
 */
object NotificationCallBack {
    private var callBack: ((Bundle?) -> Unit)? = null

    fun dispatch(data: Bundle?) {
        callBack?.let {
            it(data)
        }
    }

    fun setCallBack(callBack: (Bundle?) -> Unit) {
        this.callBack = callBack
    }
}
