package com.dorriza.base.power.push

import android.os.Bundle

/**
 * Reads a local push event's data: the push "action" and the extras it carries.
 */
fun get(data: Bundle, body: (action: String, extras: Bundle) -> Unit) {
    body(data.getString("action") ?: "", data.getBundle("extras") ?: Bundle())
}
