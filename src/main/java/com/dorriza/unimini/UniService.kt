/*
 * A bound service that takes Message requests through a Messenger whose handler runs on the main
 * looper. Each request is routed by its what code to a handler for upload, payment, closing,
 * sharing, analytics, settings, app launch, navigation or app-id lookup. Replies go to the
 * request's replyTo or to the clientMessenger saved by uploads and payments, using codes 2, 3 and
 * 4 for upload progress, success and failure, and 7 for payment. The service is its own
 * LifecycleOwner and moves its registry from CREATED to DESTROYED, so payment results can be
 * observed against it. onCreate must run before any payment request because it builds payRequest.
 */
package com.dorriza.unimini

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.power.pay.PayRequest
import com.dorriza.base.power.pay.PayRequestImpl
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.utils.getGson
import java.io.File

class UniService : Service(), LifecycleOwner {

    /**
     * Reply target saved by the latest upload or payment request; replyAppData, replySettings and
     * shareContent fall back to it when a message has no replyTo.
     */
    private var clientMessenger: Messenger? = null
    private lateinit var payRequest: PayRequest

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Built lazily, so the UploadManager is only created when the first upload request arrives.
     */
    private val uploadManager by lazy { UploadManager(this) }

    // Dispatches requests sent from the mini program process by message code
    private val messenger = Messenger(
        Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                // Code 1 expects a Bundle in obj that holds a "files" string array.
                1 -> {
                    uploadFiles(msg)
                }
                6 -> {
                    startPayment(msg)
                }
                5 -> {
                    JBUniMini.closeCurrentApp()
                }
                8 -> {
                    shareContent(msg)

                }
                // Codes 11 and 12 mark a page start and end; 13 sends a named event with parsed
                // attributes.
                11,12,13 -> {
                    trackEvent(msg.what,msg)

                }
                14 -> {
                    replySettings(msg)
                }
                15 -> {
                    launchApp(msg)
                }
                16 -> {
                    openTargetPage(msg)
                }
                100->{
                    replyAppData(msg)
                }
                else -> {}
            }
            // Returning true marks every message as handled, including codes with no branch.
            true
        }
    )

    fun replyAppData(msg: Message) {
        // The reply keeps the default what of 0 and carries only the current app id in obj.
        val reply = Message.obtain()
        reply.obj = JBUniMini.currentAppId()
        (msg.replyTo ?: clientMessenger)?.send(reply)
    }

    fun replySettings(msg: Message) {
        val sp = getSharedPreferences("setting", Context.MODE_PRIVATE)
        val reply = Message.obtain()
        // The reply's obj is the full map of entries in the "setting" preferences, again with what
        // left at 0.
        reply.obj = sp.all;
        (msg.replyTo ?: clientMessenger)?.send(reply)
    }

    fun toFileUri(uri: String): Uri {

        var uriStr = uri

        // "_doc" points to the current mini program's document directory
        if (uri.startsWith("_doc")) {
            // Example: for app id A, "_doc/a.png" becomes
            // "/storage/emulated/0/Android/data/<apkApplicationId>/apps/A/doc/a.png".
            uriStr =
                uri.replace("_doc", "/storage/emulated/0/Android/data/" + androidManifestMetaData().getString("apkApplicationId") + "/apps/" + JBUniMini.currentAppId() + "/doc")
        }
        // The scheme is removed so that File receives a plain filesystem path.
        if (uriStr.startsWith("file://")) {
            uriStr = uriStr.replace("file://","")
        }

        // The authority is the manifest's apkApplicationId plus ".uni.fileprovider"; getUriForFile
        // throws IllegalArgumentException if the path lies outside the provider's configured
        // paths.
        return FileProvider.getUriForFile(
            this,
            androidManifestMetaData().getString("apkApplicationId") + ".uni.fileprovider",
            File(uriStr)
        )
    }


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onBind(intent: Intent?): IBinder {
        // Binding moves the registry to RESUMED, which makes lifecycle-bound observers registered
        // in startPayment active.
        lifecycleRegistry.markState(Lifecycle.State.RESUMED)
        return messenger.binder
    }


    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        // startPayment depends on payRequest, so it has to be created before any message is
        // handled.
        payRequest = PayRequestImpl(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
    }

    fun uploadFiles(msg: Message) {
        // The sender is saved here so that progress and completion callbacks, which arrive later,
        // can reach the client.
        this.clientMessenger = msg.replyTo
        val b = msg.obj as Bundle
        // Each path becomes a content URI string; a missing "files" array gives an empty list.
        val files = b.getStringArray("files")?.map {
            toFileUri(it).toString()
        } ?: emptyList()

        // The result of the inner upload call, with directory "uni", is handed to the outer call
        // together with the progress and completion callbacks.
        uploadManager.upload(
            uploadManager.upload(*files.toTypedArray(), dir = "uni"),
            progress = {
                val reply = Message.obtain()
                reply.what = 2
                reply.arg1 = it
                (clientMessenger ?: msg.replyTo)?.send(reply)
            },
            complete = { result ->
                result.onSuccess {
                    // On success the reply has code 3 and the result under the "imageURLs" key.
                    val reply = Message.obtain()
                    reply.what = 3
                    reply.data = bundleOf("imageURLs" to it)
                    (clientMessenger ?: msg.replyTo)?.send(reply)
                }
                result.onFailure {
                    val reply = Message.obtain()
                    // On failure the reply has code 4 and no error details.
                    reply.what = 4
                    (clientMessenger ?: msg.replyTo)?.send(reply)
                }
            }
        )
    }

    fun startPayment(msg: Message) {
        clientMessenger = msg.replyTo
        // If obj is not a Bundle, the request is ignored and no reply is sent.
        val b = msg.obj as? Bundle
        if (b != null) {
            val provider = b.getString("provider") ?: ""
            val orderInfo = b.getString("orderInfo") ?: ""
            // The observation is bound to this service's lifecycle, and each emitted result sends
            // code 7 with no payload.
            payRequest.requestPayment(provider, orderInfo).observe(this@UniService) {
                val reply = Message.obtain()
                reply.what = 7
                (clientMessenger ?: msg.replyTo)?.send(reply)
            }
        }
    }

    fun launchApp(msg: Message) {
        val b = msg.obj as? Bundle
        // appId is null when obj is not a Bundle, and it is passed on to startApp as it is.
        val appId = b?.getString("appId")
        JBUniMini.startApp(appId)
    }
    fun openTargetPage(msg: Message){
        val b = msg.obj as? Bundle
        val targetId = b?.getString("targetId")
        val url = b?.getString("targetPath")
        // A missing param bundle becomes an empty bundle before navigation.
        val param = b?.getBundle("param")
        navigateTo(source = "inner_uni",
            path = url,
            params = param ?: bundleOf(),
            channelId = targetId)
    }
    fun shareContent(msg: Message){
        // replyTo is captured now so that a share result arriving later still goes to the
        // requesting client.
        val replyTo = msg.replyTo
        share(msg.obj as Bundle){share->
            val shareCompleteMsg = Message.obtain()
            shareCompleteMsg.obj = share
            (replyTo ?: clientMessenger)?.send(shareCompleteMsg)
        }
    }

    fun trackEvent(what: Int,msg: Message) {
        val b = msg.obj as Bundle
        // attr is parsed for all three codes but only used for code 13.
        val attr =
            getGson().fromJson<Map<String, Any>>(b.getString("attr"), object : TypeToken<Map<String, Any>>() {}.type);
        when (what) {
            11 -> {
                // A missing name becomes an empty string.
                val name = b.getString("name","")
                BuriedPoint.startPage(name)
            }

            12 -> {
                val name = b.getString("name","")
                BuriedPoint.endPage(name)
            }
            else ->{
                BuriedPoint.track(this,name = b.getString("eventId"),label = b.getString("label"),params = attr)
            }
        }
    }

    fun share(data: Bundle, callback: (data: Bundle) -> Unit) {
        // The callback is registered before the handler runs so that a result delivered at once is
        // not missed; if there is no share handler, no reply is sent.
        JBUniMini.setShareResultCallback { callback(it) }
        JBUniMini.shareHandler()?.invoke(data)
    }

    companion object
}
