/*
 * Receives the page-start, page-end and event notifications produced by the tracking code.
 */
package com.dorriza.base.power.buriedPoint

import android.content.Context

import com.dorriza.base.model.EventPoint

interface BuriedCallback {
    fun onPageStart(name: String)
    fun onPageEnd(name: String)
    fun onEvent(context: Context, event: EventPoint)

}
