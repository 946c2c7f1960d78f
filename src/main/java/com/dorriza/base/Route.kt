/*
 * Inserts a center segment into two-part routes: "/a/b" becomes "/pages/a/temp/b".
 */
package com.dorriza.base

fun String.toCenterRoute(center: String = "temp"): String {
    val segments = split("/")
    return if (segments.size == 3) {
        "/pages/${segments[1]}/$center/${segments[2]}"
    } else {
        this
    }
}
