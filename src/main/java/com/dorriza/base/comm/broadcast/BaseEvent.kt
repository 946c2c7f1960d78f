package com.dorriza.base.comm.broadcast

import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Receiver of the broadcast actions named by its @Event annotation. [target] holds the page that
 * registered it.
 */
abstract class BaseEvent<T> {
    lateinit var target: WeakReference<T>

    abstract fun onReceive(action: String, data: Bundle)
}
