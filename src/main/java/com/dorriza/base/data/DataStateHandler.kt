package com.dorriza.base.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Marks the app's data as possibly changed (the main screen calls notifyChange on every resume);
 * changes counts the marks, so an observer hears of each one.
 */
object DataStateHandler {

    private val changeCount = MutableLiveData(0)

    val changes: LiveData<Int> get() = changeCount

    fun notifyChange() {
        changeCount.value = (changeCount.value ?: 0) + 1
    }
}
