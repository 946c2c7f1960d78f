/*
 * Ties a data-binding int field's change callback to a lifecycle, so body runs with the field's
 * current value on each change and the callback is removed on destroy. Unlike observeBoolean, it
 * does not deliver the value at registration.
 */
package com.dorriza.base.ktx

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls body with each new value of the int field until owner is destroyed.
 */
fun ObservableInt.observeInt(owner: LifecycleOwner, body: (Int) -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the field itself rather than using propertyId.
            body(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnPropertyChangedCallback(callback)
        }
    })
}
