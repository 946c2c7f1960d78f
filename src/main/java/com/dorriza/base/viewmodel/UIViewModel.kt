/*
 * A base view model that lets subclasses show toasts and read strings through the application. It
 * launches coroutines in viewModelScope and routes their uncaught errors to onError. It also runs
 * registered cleanup callbacks when the model is cleared. coroutineTran wraps a suspend body, and
 * request runs it against this model.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorriza.base.BaseApp
import com.dorriza.base.coroutine.CoroutineTran
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.utils.makeAndShowToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class UIViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Filled by onCleared(cleared), run in the order they were added, and then emptied.
     */
    private val cleareds = mutableListOf<() -> Unit>()

    fun dispatchToast(message: String) {
        getApplication<Application>().makeAndShowToast(message)
    }

    fun getBaseApp():BaseApp{
        // The cast throws ClassCastException if the app's Application is not a BaseApp.
        return getApplication<Application>() as BaseApp
    }

    fun getString(@StringRes strRes: Int): String {
        return getApplication<Application>().getStringRes(strRes)
    }

    /**
     * 请求api
     */

    fun <In, Out> coroutineTran(body: suspend (In) -> Out): CoroutineTran<In, Out> {
        return CoroutineTran(body)
    }


    fun launchApi(context: CoroutineContext = EmptyCoroutineContext,
                  start: CoroutineStart = CoroutineStart.DEFAULT,
                  body: suspend CoroutineScope.() -> Unit) {
        // Added after the caller's context, so it replaces any CoroutineExceptionHandler passed
        // in. Cancellation exceptions never reach it.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onError(exception)
            }
        }

        viewModelScope.launch(context + exceptionHandler, start, body)
    }

    /**
     * Ignores errors unless a subclass overrides it.
     */
    open fun onError(exception: Throwable) {}


    override fun onCleared() {
        super.onCleared()
        cleareds.forEach {
            it.invoke()
        }
        cleareds.clear()
    }

    /**
     * Runs this transformation with the given input in this view model.
     */
    fun <In, Out> CoroutineTran<In, Out>.request(input: In) {
        // Passes this view model and the input to execute.
        execute(this@UIViewModel, input)
    }

    fun onCleared(cleared: () -> Unit) {
        cleareds.add(cleared)
    }

}
