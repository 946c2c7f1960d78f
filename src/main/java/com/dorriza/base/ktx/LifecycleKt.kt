package com.dorriza.base.ktx

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.observeLifecycle(observer: LifecycleObserver) {
    lifecycle.addObserver(observer)
}

/**
 * 以 (source, event) 回调观察生命周期事件
 */
fun LifecycleOwner.observeLifecycle(observer: LifecycleEventObserver) {
    lifecycle.addObserver(observer)
}

/**
 * Runs [body] in the owner's lifecycle scope, so it is cancelled when the owner is destroyed. It
 * starts at once in the caller's thread (observeResource reads what it sets right after).
 */
fun runOnLifecycle(owner: LifecycleOwner, body: suspend CoroutineScope.() -> Unit): Job {
    return owner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED, block = body)
}
