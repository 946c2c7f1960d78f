/*
 * Lets activities and fragments exchange Bundle data through one shared flow. Each LifecycleOwner
 * registers handlers under keys, and getData starts a collector for that owner. setData emits an
 * EventAction, which runs every handler of a collecting owner whose key matches. Handlers are
 * stored by the owner's hash code, then by the key's hash code, and each collector is cancelled
 * when its owner is destroyed.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dorriza.base.model.EventAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * activity 与 fragment 之间事件交流
 */
class EventViewModel(app: Application) : UIViewModel(app){

    /**
     * Keyed by hash codes rather than objects, so two owners or keys with equal hashCode share one
     * slot, and registering the same key again replaces its handler.
     */
    private val eventGetDataList = mutableMapOf<Int, MutableMap<Any, (Bundle) -> Unit>>()
    /**
     * With no replay and no buffer, emit waits for every current collector, and an action emitted
     * while no owner collects is lost.
     */
    private val dataFlowChannel = MutableSharedFlow<EventAction>()

    internal fun onEventGetData(lifecycleOwner: LifecycleOwner, onEventGetData: (Pair<Any, (Bundle) -> Unit>) -> Unit) {
        eventGetDataList.entries.firstOrNull { it.key == lifecycleOwner.hashCode() }?.let { entry ->

            for (event in entry.value) {
                // The stored key is already an Int, and an Int's hashCode is its own value, so
                // getDataHandler compares the key hash with the action key's hash.
                onEventGetData(Pair(event.key.hashCode(), event.value))
            }


        }
    }

    fun addEventGetData(lifecycleOwner: LifecycleOwner, data: Pair<Any, (Bundle) -> Unit>) {
        var eventList = eventGetDataList[lifecycleOwner.hashCode()]
        // An existing but empty map is replaced as well, not reused.
        if (eventList.isNullOrEmpty()) {
            eventGetDataList[lifecycleOwner.hashCode()] = mutableMapOf<Any, (Bundle) -> Unit>(data.first.hashCode() to data.second)
        } else {
            eventList[data.first.hashCode()] = data.second
        }
    }

    fun clearEventGetData(lifecycleOwner: LifecycleOwner) {
        // Removing an owner leaves its collector running. That collector simply finds no handlers
        // until ON_DESTROY cancels it.
        eventGetDataList.remove(lifecycleOwner.hashCode())?.clear()
    }

    /**
     * Collecting a SharedFlow never completes, so this runs until the owner is destroyed or
     * viewModelScope is cancelled, and each call adds another collector.
     */
    internal fun getData(lifecycleOwner: LifecycleOwner) {
        val job = viewModelScope.launch {
            dataFlowChannel.collect {
                onEventGetData(lifecycleOwner,getDataHandler(it,this@launch))
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Handlers are launched as children of this job, so cancelling it also cancels
                    // any handler still running.
                    job.cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Stored keys are hash codes, so a handler runs when its key equals the hash of the action's
     * key. It runs in the collecting coroutine's scope.
     */
    private fun getDataHandler(eventAction: EventAction, scope: CoroutineScope): (Pair<Any, (Bundle) -> Unit>) -> Unit = { (key, handler) ->
        if (key == eventAction.key.hashCode()) {
            // Running the handler in its own child coroutine lets the collector move on to the
            // next action without waiting for it.
            scope.launch { handler(eventAction.data) }
        }
    }

    internal fun setData(eventAction:EventAction) {
        // Emitting from a launched coroutine lets callers return at once, even while emit is
        // suspended waiting for collectors.
        viewModelScope.launch {
            dataFlowChannel.emit(eventAction)
        }
    }
}
