package com.dorriza.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

/**
 * A request that runs again on each trigger: every input is mapped to a new LiveData through the
 * transform, and the result follows the latest one.
 */
class SimpleTrans<I, O> private constructor(private val transform: (I) -> LiveData<O>) {

    private val input = MutableLiveData<I>()

    private val output: LiveData<O> = input.switchMap { transform(it) }

    fun trigger(value: I) {
        input.value = value
    }

    fun asLiveData(): LiveData<O> = output

    companion object {
        fun <I, O> create(transform: (I) -> LiveData<O>): SimpleTrans<I, O> = SimpleTrans(transform)
    }
}
