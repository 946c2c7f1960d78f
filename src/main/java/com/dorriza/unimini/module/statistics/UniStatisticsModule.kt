/*
 * Forwards page and event statistics from JavaScript as numbered events through sendEvent. Page
 * start is event 11, page end is 12 and a custom event is 13. Each event carries a bundle built
 * with bundleOf, and custom event attributes are flattened into a JSON string by toJson.
 */
package com.dorriza.unimini.module.statistics

import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSONObject
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod

/**
 * @suppress
 */
class UniStatisticsModule : JBUniModule() {


    @UniJSMethod(uiThread = false)
    fun onPageStart(pageName: String) {
        sendEvent(11, bundleOf("name" to pageName))
    }

    @UniJSMethod(uiThread = false)
    fun onPageEnd(pageName: String) {
        sendEvent(12, bundleOf("name" to pageName))
    }

    /**
     * Copies each map entry into a fastjson object. A null or empty map yields "{}".
     */
    private fun toJson(map: MutableMap<String, String>?): JSONObject {
        val json = JSONObject()
        map?.let {
            it.forEach { entry ->
                json.put(entry.key, entry.value)
            }
        }
        return json
    }

    @UniJSMethod(uiThread = false)
    fun onEvent(eventId: String, label: String, acc: Int, map: MutableMap<String, String>?) {
        // acc stays an Int in the bundle, while attr is a string, so {k=v} is sent as
        // "{\"k\":\"v\"}".
        sendEvent(13, bundleOf("eventId" to eventId, "label" to label, "acc" to acc, "attr" to toJson(map).toString()))
    }

    @UniJSMethod(uiThread = false)
    fun onEventDuration(eventId: String, label: String, duration: Long, map: MutableMap<String, String>?) {

    }

    @UniJSMethod(uiThread = false)
    fun onEventStart(eventId: String, label: String) {

    }

    @UniJSMethod(uiThread = false)
    fun onEventEnd(eventId: String, label: String, map: MutableMap<String, String>?) {

    }

}
