/*
 * Changes the case of the first character only; an empty string comes back unchanged.
 */
package com.dorriza.base.ktx

fun String.toLowerFirst(): String {
    return if (isEmpty()) this else this[0].lowercaseChar() + substring(1)
}

fun String.toUpperFirst(): String {
    return if (isEmpty()) this else this[0].uppercaseChar() + substring(1)
}
