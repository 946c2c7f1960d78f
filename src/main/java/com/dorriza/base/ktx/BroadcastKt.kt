/*
 * Creates one receiver per annotated nested BaseEvent class. Each receiver is registered on the
 * application context and forwards every matching broadcast to its event. A lifecycle observer
 * unregisters it on the owner's destroy.
 */
package com.dorriza.base.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import java.lang.ref.WeakReference

/**
 * Registers every @Event BaseEvent class nested in [owner]'s class for its actions; the receivers
 * are unregistered when the owner is destroyed.
 */
fun registerBroadcastReceiver(owner: LifecycleOwner) {
    // An owner that is neither Fragment nor Context registers nothing. A fragment must already be
    // attached, or requireContext throws.
    val context: Context = when (owner) {
        is Fragment -> owner.requireContext()
        is Context -> owner
        else -> return
    }.applicationContext
    // Only classes declared directly in the owner's own class are scanned; a superclass's nested
    // events are not.
    owner.javaClass.declaredClasses.forEach { eventClass ->
        val actions = eventClass.getAnnotation(Event::class.java)?.actions
        if (actions.isNullOrEmpty() || !BaseEvent::class.java.isAssignableFrom(eventClass)) return@forEach
        @Suppress("UNCHECKED_CAST")
        val event = eventClass.getDeclaredConstructor().newInstance() as BaseEvent<Any>
        event.target = WeakReference(owner)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A missing action or missing extras arrive as "" and as an empty Bundle.
                event.onReceive(intent.action ?: "", intent.extras ?: Bundle())
            }
        }
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        // Registered as not exported, so only broadcasts from this app reach it.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(receiver)
            }
        })
    }
}
