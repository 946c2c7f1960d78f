/*
 * Base for messages sent as custom elements. A subclass's MessageType value becomes the element
 * data, and its getJson output becomes the description. getV2TImMessage builds outgoing SDK
 * messages this way. getMessage reverses the process by matching incoming data against classes
 * registered in JbTImGroup and feeding the description to fromJson.
 */
package com.dorriza.tim.model

import com.dorriza.tim.JbTImGroup
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlin.reflect.full.createInstance
import org.json.JSONException
import org.json.JSONObject

/**
 * 消息基类
 */
open abstract class TImMessage {

    var content: JSONObject? = null
    var source: V2TIMMessage? = null

    var groupId = ""

    @Throws(JSONException::class)
    open  fun fromJson(jsonObject: JSONObject){
        content = jsonObject
        try {
            // A missing or non-string groupId is swallowed, leaving groupId at its current value
            // (initially empty).
            groupId = jsonObject.getString("groupId")
        }catch (e:Exception){

        }
    }
    open fun getJson():JSONObject{
        val json = JSONObject()
        json.put("groupId",groupId)
        return json
    }


    fun getType():String?{
        // Returns null when the class has no MessageType annotation.
        return this::class.annotations.filterIsInstance<MessageType>().getOrNull(0)?.value
    }

    fun getV2TImMessage(): V2TIMMessage {
        val key = getType()
        // The type key goes in as UTF-8 data and the JSON text as the description.
        val message = V2TIMManager.getMessageManager().createCustomMessage(key?.toByteArray(charset = Charsets.UTF_8),getJson().toString(),ByteArray(0))
        return message
    }

    companion object{
        fun getMessage(message: V2TIMCustomElem): TImMessage? {
            if (message.data == null) {
                return null
            }
            val type = String(message.data)
            for (clz in JbTImGroup.messageTypes){
                val key = clz.annotations.filterIsInstance<MessageType>().getOrNull(0)?.value
                if (key == type) {
                    // createInstance needs a constructor callable without arguments, or it throws.
                    val msg = clz.createInstance()
                    // An empty description, or the literal text "null", skips parsing, so content
                    // stays null.
                    if (message.description != "null"&&message.description.isNotEmpty()) {
                        msg.fromJson(JSONObject(message.description))
                    }
                    return msg
                }
            }
            return null
        }
    }
}
