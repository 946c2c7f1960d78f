/*
 * Carries plain text directly in a field; it reads nothing from JSON and writes an empty object.
 */
package com.dorriza.tim.model

import org.json.JSONObject

class TextMessage( val text:String?):TImMessage() {
    override fun fromJson(jsonObject: JSONObject) {

    }

    override fun getJson(): JSONObject {
        return JSONObject()
    }

}
