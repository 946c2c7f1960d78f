/*
 * Wraps Tencent IM group operations around one shared current group id: a successful join sets it,
 * a successful quit clears it, and sending text, quitting and dismissing all act on whatever it
 * holds. Incoming messages pass through a single advanced message listener. It turns text elements
 * into TextMessage and custom elements into registered TImMessage subclasses, and forwards custom
 * ones only when they belong to the current group. Results come back through callbacks as a pair
 * of error code and value, where a null code means success.
 */
package com.dorriza.tim

import android.util.Log
import com.dorriza.tim.model.TImMessage
import com.dorriza.tim.model.TextMessage
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.reflect.KClass

object JbTImGroup {
    /**
     * TImMessage.getMessage searches this list in order and returns the first class whose key
     * matches, so it must be filled before custom messages arrive.
     */
    val  messageTypes = mutableListOf<KClass<out TImMessage>>()

    /**
     * Null until joinGroup2 succeeds; quitGroup2 success and clearGroupId reset it to null.
     */
    var currentGroupId:String? = null

    /**
     * 注册消息类型
     * 消息类需要添加注解@MessageType("xxxx")
     * 且继承TImMessage
     */
    fun registerMessageTypes(vararg clz:KClass<out TImMessage>){
        // Appends without removing duplicates; a repeated class is harmless because the first
        // match wins.
        messageTypes.addAll(clz.toList())
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage( text:String?,callBack:(Pair<Int?,TextMessage?>)->Unit){
        // The group id is read at call time, so sending before a successful join passes a null id.
        V2TIMManager.getInstance()
            .sendGroupTextMessage(text, currentGroupId,V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage>{
                override fun onSuccess(message: V2TIMMessage?) {
                    // The text comes back from the SDK's sent message; if that message is null,
                    // the TextMessage holds null text.
                    val msg = TextMessage(message?.textElem?.text)
                    msg.source = message
                    callBack.invoke(null to msg)
                }

                override fun onError(code: Int, desc: String?) {
                    callBack.invoke(code to null)
                }

            })
    }

    /**
     * Kept so the next addMessageListener call can unregister the previous listener before adding
     * its own.
     */
    private var messageListener: V2TIMAdvancedMsgListener? = null

    /**
     * 监听新消息，自定义消息只转发当前群的
     * It takes the place of the listener added before, so only one listener is kept.
     */
    fun addMessageListener(body:(TImMessage?)->Unit){
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener(){
                override fun onRecvNewMessage(message: V2TIMMessage?) {
                    super.onRecvNewMessage(message)
                    Log.e("JBTIm","onReceiver:$message")
                    if (message == null) {
                        return
                    }
                    // Text messages are forwarded whatever group they came from; only custom
                    // messages get the group check below.
                    if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        val msg = TextMessage(message.textElem.text)
                        msg.source = message
                        body.invoke(msg)
                    }else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                        val cs = message.customElem

                        val msg = TImMessage.getMessage(cs)
                        // Prefers the SDK's group id and falls back to the payload's groupId, e.g.
                        // groupID null, payload "g1", current "g1" forwards the message.
                        val gId = message.groupID?:msg?.groupId
                        // When both sides are null, the comparison is still true; a null msg with
                        // a matching groupID forwards null to body.
                        if (gId == currentGroupId) {
                            msg?.source = message
                            body.invoke(msg)
                        }
                    }
                }
            }.also { messageListener = it })
    }

    fun joinGroup2(groupId:String,callBack:(Pair<Int?,String?>)->Unit){
        V2TIMManager.getInstance().joinGroup(groupId,"",object : V2TIMCallback{
            override fun onSuccess() {
                // Set only here, so a failed join keeps the previously joined group as current.
                currentGroupId = groupId
                Log.e("JBTIm","joinSuccess::groupId:::::::$currentGroupId")
                callBack.invoke(null to "success")
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("JBTIm","join:onError:$code $desc")
                callBack.invoke(code to desc)
            }
        })
    }


    /**
     * 退群
     */
    fun quitGroup2(callBack:(Pair<Int?,String?>)->Unit){
        V2TIMManager.getInstance().quitGroup(currentGroupId,object : V2TIMCallback{
            override fun onSuccess() {
                // The callback runs before the id is cleared, so code inside it still sees the old
                // group id.
                callBack.invoke(null to "success")
                currentGroupId = null
            }

            override fun onError(code: Int, desc: String?) {
                callBack.invoke(code to desc)
            }

        })
    }


    /**
     * 解散群
     */
    fun dismissGroup2(callBack: (Pair<Int?, String?>) -> Unit){
        // Dismissing does not reset currentGroupId; clearGroupId does that.
        V2TIMManager.getInstance().dismissGroup(currentGroupId,object :V2TIMCallback{
            override fun onSuccess() {
                callBack.invoke(null to "success")
            }

            override fun onError(code: Int, desc: String?) {
                callBack.invoke(code to desc)
            }
        })
    }

    fun setGroupListener2(listener: V2TIMGroupListener){
        V2TIMManager.getInstance().setGroupListener(listener)
    }

    /**
     * 清除当前群聊id
     */
    fun clearGroupId(){
        this.currentGroupId = null
    }


}
