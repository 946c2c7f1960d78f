/*
 * Adds one integer, msgSeq, to the base TImMessage for type "LVDeleteMsg", and reads and writes it
 * with the base JSON.
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

import org.json.JSONObject

@MessageType("LVDeleteMsg")
class DeleteLiveMsg : TImMessage() {

    var msgSeq = 0
    override fun fromJson(jsonObject: JSONObject) {
        super.fromJson(jsonObject)
        // getInt throws a JSONException if msgSeq is absent or not numeric, so the key is
        // required.
        msgSeq = jsonObject.getInt("msgSeq")
    }

    override fun getJson(): JSONObject {
        return super.getJson().apply {
            put("msgSeq", msgSeq)
        }
    }

}
