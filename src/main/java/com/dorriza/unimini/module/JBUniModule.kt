/*
 * A base for uni-app modules that talks to UniService through Messengers, runs runtime permission
 * requests and activity-result callbacks, and converts between fastjson JSONObject, Map and
 * Bundle. sendEvent stores a reply callback and calls bindEvent, which starts and binds the
 * service on first use and holds events until onServiceConnected sends them. Replies arrive on the
 * main looper and go to the most recently stored onReceiver. requestPermission stores a callback
 * that onRequestPermissionsResult runs once every permission from matchPermissions is granted.
 * getAppId and getAppIdSync are a request-reply pair built on sendEvent.
 */
package com.dorriza.unimini.module

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.fastjson.JSONObject
import com.dorriza.base.ktx.putData
import com.dorriza.unimini.JBUniMini
import com.dorriza.unimini.UniService
import com.dorriza.unimini.model.MessageEvent
import io.dcloud.feature.uniapp.common.UniModule
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * @description: 所有的uni模块
 */
abstract class JBUniModule : UniModule() {
    /**
     * 当前Context
     */
    val context: Context by lazy {
        (JBUniMini.contextHolder.softContext()?.get() ?: mWXSDKInstance.context)
    }

    /**
     * The service's Messenger, null until connected and again after disconnect; sends through it
     * use a safe call and are skipped while it is null.
     */
    private var eventMessenger: Messenger? = null
    private var isBind = false
    private var event: MessageEvent? = null
    /**
     * True while a bind is in progress, so that later events go to pendingEvents instead of
     * starting another bind.
     */
    private var isBinding = false
    private val pendingEvents = mutableListOf<MessageEvent>()

    //权限请求回调
    private var onAgreePermission: (() -> Unit)? = null

    //启动Activity回调
    private var startActivityForResult: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? =
        null

    //监听消息回调
    private var onReceiver: ((msg: Message) -> Unit)? = null
    /**
     * Attached as replyTo on every outgoing message; its handler runs on the main looper and
     * returns true to mark each reply handled. Each sendEvent overwrites onReceiver, so a reply to
     * an earlier event goes to the latest callback.
     */
    private val messenger: Messenger by lazy {
        Messenger(Handler(Looper.getMainLooper()) {
            onReceiver?.invoke(it)
            true
        })
    }

    private val connect = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBind = true
            eventMessenger = Messenger(service)
            // Events sent before the connection completes are queued here; they go out once, then
            // are cleared.
            event?.let {
                eventMessenger?.send(it.toMessage())
                event = null
            }
            // Queued events go out after the first event, in the order they were added.
            pendingEvents.forEach { eventMessenger?.send(it.toMessage()) }
            pendingEvents.clear()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // isBind stays true here, so bindEvent will not bind again.
            eventMessenger = null
        }

    }

    /**
     * Only the first call while unbound starts binding; calls during binding are queued, and calls
     * after binding return at once.
     */
    private fun bindEvent(event: MessageEvent) {
        if (isBind) {
            return
        }
        if (isBinding) {
            pendingEvents.add(event)
            return
        }
        this.event = event
        this.getActivity()?.apply {
            isBinding = true
            val intent = Intent(this@JBUniModule.getActivity(), UniService::class.java)
            // The service is both started and bound, so ON_DESTROY must both unbind and stop it.
            this@apply.startService(intent)
            this@apply.bindService(intent, connect, Context.BIND_AUTO_CREATE)
            //监听页面生命周器
            this@apply.runOnUiThread {
                // addObserver must be called on the main thread, hence runOnUiThread.
                this@apply.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        //页面销毁，解除绑定
                        this@apply.unbindService(connect)
                        this@apply.stopService(intent)
                    }
                })
            }
        }

    }

    /**
     * 获取需要动态请求的权限列表
     * 重写次方法完成，一个类请求所有的权限
     */
    open fun matchPermissions(requestCode: Int) = arrayOf<String>()

    /**
     * 权限检测
     */
    private fun checkPermission(requestCode: Int): Boolean =
        matchPermissions(requestCode).all {
            (ContextCompat.checkSelfPermission(
                mWXSDKInstance.context, it
            ) == PackageManager.PERMISSION_GRANTED)
        }

    /**
     * Granted permissions map to "" and are filtered out; e.g. [CAMERA, LOCATION] with CAMERA
     * granted gives [LOCATION].
     */
    private fun findDeniedPermissions(requestCode: Int) =
        matchPermissions(requestCode)
            .map {
                if (ContextCompat.checkSelfPermission(
                        mWXSDKInstance.context, it
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    ""
                } else {
                    it
                }
            }
            .filter { it.isNotEmpty() }
            .toTypedArray()

    open fun onPermissionDenied(requestCode: Int, deniedPermissions: Array<String>) {}

    /**
     * Activity结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.startActivityForResult?.invoke(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Rechecks the current grant state rather than reading grantResults, so matchPermissions
        // must return the same set for the same requestCode.
        if (this.checkPermission(requestCode)) {
            //已全部同意
            this.onAgreePermission?.invoke()
            return
        }
        //只要有一个拒绝
        onPermissionDenied(requestCode, findDeniedPermissions(requestCode))
    }

    /**
     * Message.obtain takes a pooled Message; what carries the event id and obj carries the Bundle.
     */
    private fun MessageEvent.toMessage(): Message = Message.obtain().apply {
        what = this@toMessage.eventId
        obj = extra
        replyTo = messenger
    }

    /**
     * 授权
     * (requestCode) 请求id
     */
    fun requestPermission(requestCode: Int = 0, callBack: () -> Unit) {
        //回调
        this.onAgreePermission = callBack
        // An empty permission list makes all() true, so the callback runs immediately.
        if (this.checkPermission(requestCode)) {
            callBack()
        } else {
            // Without a FragmentActivity nothing is requested and the callback never runs.
            this.getActivity()?.also {
                // 没有授权，申请权限
                ActivityCompat.requestPermissions(
                    it, this.matchPermissions(requestCode), requestCode
                )
            }
        }

    }

    /**
     * 发送事件
     * extra -> Bundle
     */
    internal fun sendEvent(
        eventId: Int,
        extra: Bundle = bundleOf(),
        onReceiver: ((msg: Message) -> Unit)? = null
    ) {
        this.onReceiver = onReceiver
        MessageEvent(eventId, extra).also {
            bindEvent(it)
            // When already bound this sends directly; before connection eventMessenger is null, so
            // the event is delivered from the queue instead.
            eventMessenger?.send(it.toMessage())
        }
    }

    /**
     * 设置activity回调
     */
    fun setOnActivityResult(result: (Int, Int, Intent?) -> Unit) {
        this.startActivityForResult = result
    }

    /**
     * Null when the SDK instance's context is not a FragmentActivity.
     */
    fun getActivity() = (mWXSDKInstance.context as? FragmentActivity)

    /**
     * json 转 bundle
     */
    fun toBundle(json: JSONObject?): Bundle = bundleOf().also {
        // A null JSONObject gives an empty Bundle; the same holds for the other converters below.
        json?.keys?.forEach { key ->
            it.putData(key, json.get(key))
        }
    }

    /**
     * bundle 转 json
     */
    fun toJSON(bundle: Bundle?): JSONObject = JSONObject().also {
        bundle?.keySet()?.forEach { key ->
            it[key] = bundle[key]
        }
    }

    fun toMap(json: JSONObject?) = mutableMapOf<String, Any?>().also {
        json?.keys?.forEach { key ->
            it[key] = json.get(key)
        }
    }

    fun toBundle(map: Map<String, Any?>?) = bundleOf().also {
        map?.forEach { (key, value) ->
            it.putData(key, value)
        }
    }

    fun toJSON(map: Map<String, Any?>?) = JSONObject().also {
        map?.forEach { (key, value) ->
            it[key] = value
        }
    }

    /**
     * 小程序的appId
     */
    fun getAppId(body: (appId: String) -> Unit) {
        this.sendEvent(AppId, onReceiver = receiver@{ it: Message ->
            val appId = it.obj as? String ?: return@receiver
            body(appId)
        })
    }

    /**
     * Suspends until a String reply arrives; without one it stays suspended until cancelled.
     */
    suspend fun getAppIdSync(): String =
        suspendCancellableCoroutine { continuation ->
            this.getAppId { appId ->
                continuation.resume(appId)
            }
        }
}

/**
 * Event id sent as Message.what by getAppId.
 */
const val AppId = 100
