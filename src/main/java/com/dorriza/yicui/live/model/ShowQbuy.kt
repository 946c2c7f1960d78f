/*
 * Carries a price string, plus an optional image and an integer progress, for type "LVShowQBuy";
 * getJson always writes all three values.
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

import org.json.JSONObject

@MessageType("LVShowQBuy")
class ShowQbuy : TImMessage() {

    var price: String = "0"
    var img = ""

    var process: Int = 0
    override fun fromJson(jsonObject: JSONObject) {
        super.fromJson(jsonObject)
        // price is required, so getString throws if the key is missing.
        price = jsonObject.getString("price")

        // img and process are optional, and an absent key leaves the field at its current value.
        if (jsonObject.has("img")) {
            img = jsonObject.getString("img")
        }
        if (jsonObject.has("process")) {
            process = jsonObject.getInt("process")
        }
    }

    override fun getJson(): JSONObject {
        return super.getJson().apply {
            put("price", price)
            put("img", img)
            put("process", process)
        }
    }
}
