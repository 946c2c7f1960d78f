/*
 * Carries a status code and a goods ID for type "LVExplainGoods", parsing both from JSON and
 * writing them after the base fields.
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

import org.json.JSONObject

@MessageType("LVExplainGoods")
class LiveRoomExplainGoods : TImMessage() {

    var status: Int = 0
    var goodsId = 0L
    override fun fromJson(jsonObject: JSONObject) {
        super.fromJson(jsonObject)
        // Both keys are required, because getInt and getLong throw if either is absent.
        status = jsonObject.getInt("status")
        goodsId = jsonObject.getLong("goodsId")
    }

    override fun getJson(): JSONObject {
        return super.getJson().apply {
            put("status", status)
            put("goodsId", goodsId)
        }
    }
}
