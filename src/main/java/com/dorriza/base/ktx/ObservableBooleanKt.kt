package com.dorriza.base.ktx

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls body with the boolean field's value, then with each new value until owner is destroyed.
 */
fun ObservableBoolean.observeBoolean(owner: LifecycleOwner, body: (Boolean) -> Unit) {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            body(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    body(get())
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnPropertyChangedCallback(callback)
        }
    })
}
