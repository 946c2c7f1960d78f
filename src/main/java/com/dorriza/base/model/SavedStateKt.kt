package com.dorriza.base.model

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Field values saved per model (its class and id), so that other copies of the same model can
 * take them over with updateState.
 */
private val savedStates = mutableMapOf<String, MutableMap<String, Any?>>()

/** Class name and id; null for a model without an id property. */
private fun Any.stateKey(): String? {
    val id = this::class.memberProperties.firstOrNull { it.name == "id" }?.getter?.call(this) ?: return null
    return "${this::class.qualifiedName}#$id"
}

/**
 * Saves the fields [fields] picks of this model, or all its mutable fields when none are picked.
 */
fun <T : Any> T.saveAllState(fields: ((T) -> Array<out KMutableProperty0<*>>)? = null) {
    val key = stateKey() ?: return
    val values = fields?.invoke(this)?.map { it.name to it.get() }
        ?: this::class.memberProperties.filterIsInstance<KMutableProperty1<*, *>>()
            .map { it.name to it.getter.call(this) }
    synchronized(savedStates) {
        savedStates.getOrPut(key) { mutableMapOf() }.putAll(values)
    }
}

/**
 * Sets the fields saved for this model (same class and id) on this copy.
 */
fun <T : Any> T.updateState() {
    val key = stateKey() ?: return
    val values = synchronized(savedStates) { savedStates[key]?.toMap() } ?: return
    this::class.memberProperties.filterIsInstance<KMutableProperty1<*, *>>().forEach {
        if (values.containsKey(it.name)) {
            it.setter.call(this, values[it.name])
        }
    }
}
