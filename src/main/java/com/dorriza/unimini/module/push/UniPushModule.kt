/*
 * Exposes push tag and alias operations to uni-app JavaScript by forwarding each call to a lazily
 * created UniPush implementation. Comma-separated tag strings are split into arrays first. The
 * JavaScript callback is wrapped so that each result arrives as a JSON object with isSuccess and
 * message. When JBUniMini.getPushClass() returns null, mPushAgent is null, so every method does
 * nothing and the JavaScript callback is never invoked.
 */
package com.dorriza.unimini.module.push

import com.alibaba.fastjson.JSONObject
import com.dorriza.unimini.JBUniMini
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import kotlin.reflect.full.createInstance

/**
 * @suppress
 */
class UniPushModule : JBUniModule() {

    /**
     * On first access this takes the class from JBUniMini.getPushClass() and instantiates it
     * reflectively with createInstance, which needs a constructor whose parameters are all
     * optional. It then calls init(context) once, and later calls reuse the same instance.
     */
    val mPushAgent by lazy {
        JBUniMini.getPushClass()?.let {
            it.createInstance().apply {
                init(context)
            }
        }
    }


    /**
     * Adapts the UniPush (Boolean, String) callback to a UniJSCallback. A null callback means the
     * result is dropped.
     */
    class Callback(val callback: UniJSCallback? = null) {
        fun sendResult(result: Boolean, message: String) {
            callback?.invoke(JSONObject().apply {
                put("isSuccess", result)
                put("message", message)
            })
        }
    }

    /**
     * 添加标签
     *
     * @param tags 标签
     *
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun addTags(tags: String, callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            // The split does not trim, so "a, b" becomes ["a", " b"], and an empty string becomes
            // a single empty tag [""].
            addTags(tags.split(",").toTypedArray(), Callback(callback)::sendResult)
        }
    }

    /**
     * 清除全部标签
     *
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun deleteAllTags(callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            deleteAllTags(Callback(callback)::sendResult)
        }
    }

    /**
     * 删除标签
     * @param tags 标签列表,多个标签以","间隔
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun deleteTags(tags: String, callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            deleteTags(tags.split(",").toTypedArray(), Callback(callback)::sendResult)
        }
    }

    /**
     * 解绑别名
     *
     * @param alias 别名
     *
     * @param clientID 客户端 ID
     *
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun removeAlias(alias: String, clientID: String?, callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            // clientID is passed through unchanged and may be null.
            removeAlias(alias,clientID, Callback(callback)::sendResult)
        }
    }

    /**
     * 绑定别名
     *
     * @param alias 别名
     *
     * @param clientID 客户端 ID
     *
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun setAlias(alias: String, clientID: String?, callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            setAlias(alias,clientID, Callback(callback)::sendResult)
        }
    }

    /**
     * 设置标签
     * @param tags 标签，多个标签以","间隔
     * @param callback  回调
     */
    @UniJSMethod(uiThread = true)
    fun setTags(tags: String, callback: UniJSCallback? = null) {
        mPushAgent?.apply {
            setTags(tags.split(",").toTypedArray(),Callback(callback)::sendResult)
        }
    }

}
