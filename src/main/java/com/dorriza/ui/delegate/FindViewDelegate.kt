package com.dorriza.ui.delegate

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Looks the view up each time it is read, so it follows the owner's current view and is null
 * while the owner has none.
 */
class FindViewDelegate<T : View>(private val finder: () -> T?) : ReadOnlyProperty<Any?, T?> {

    val value: T?
        get() = finder()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value
}
