package com.dorriza.base.network.data.copy

/**
 * A new [T] (made by its no-argument constructor) filled from [source]: each setter of [T] from
 * the getter of the same name, then the public fields.
 */
internal inline fun <reified T : Any> DataCopy.copy(source: Any): T {
    val target = T::class.java.getDeclaredConstructor().newInstance()
    copyProperties(source, target, emptyArray(), null)
    return target
}
