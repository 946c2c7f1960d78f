/*
 * Turns one bundle into one IM custom message per call. The type's UTF-8 bytes become the message
 * data, the remaining fields become a JSON description, and the extension is empty.
 */
package com.dorriza.yicui.live.model

import android.os.Bundle
import com.dorriza.base.ktx.logError
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import org.json.JSONObject

/**
 * 把一个 "sign" 事件发成直播群 [groupId] 里的信令消息：事件的 type 是信令类型（如 LVKickOut），
 * 其余键是信令的字段。发送成功后把信令类型交给 [onSent]；没有 type 的事件不发送。
 */
fun sendSignMessage(groupId: String?, data: Bundle, onSent: ((String) -> Unit)? = null) {
    val type = data.getString("type") ?: return
    val json = JSONObject()
    for (key in data.keySet()) {
        // JSONObject.wrap converts collections and arrays to JSON and yields null for values it
        // cannot convert, and put with a null value leaves the key out. Example: {type=LVKickOut,
        // userId=7} in group g1 gives data "LVKickOut" and description
        // {"userId":7,"groupId":"g1"}.
        if (key != "type") json.put(key, JSONObject.wrap(data.get(key)))
    }
    // This is put after the loop, so it overrides any bundle key named groupId. A null groupId
    // becomes an empty string.
    json.put("groupId", groupId ?: "")
    val message = V2TIMManager.getMessageManager()
        .createCustomMessage(type.toByteArray(Charsets.UTF_8), json.toString(), ByteArray(0))
    // The message is sent to the group with no single receiver, at normal priority, not
    // online-only, and with no offline push info.
    V2TIMManager.getMessageManager().sendMessage(
        message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null,
        object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}

            override fun onSuccess(result: V2TIMMessage?) {
                onSent?.invoke(type)
            }

            // On failure the error is only logged and onSent is not called.
            override fun onError(code: Int, desc: String?) {
                logError("sign $type: $code $desc")
            }
        })
}
