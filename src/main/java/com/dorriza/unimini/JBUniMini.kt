/*
 * Holds the host's state for uni mini-programs. init keeps the application context and initializes
 * DCUniMPSDK, and startApp and closeCurrentApp open and close mini-programs through that SDK. The
 * setters keep the push class, the share handler, the share result callback and per-appId splash
 * layouts for other code to read. init must run before startApp, which otherwise returns without
 * opening anything. Each setter call replaces the earlier value.
 */
package com.dorriza.unimini

import android.content.Context
import android.os.Bundle
import com.dorriza.base.ktx.log
import com.dorriza.unimini.module.push.UniPush
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import java.lang.ref.SoftReference
import kotlin.reflect.KClass

/**
 * 小程序宿主：初始化 uni 小程序 SDK，打开、关闭小程序，保存宿主提供的分享、推送、启动页配置
 */
object JBUniMini {

    /**
     * 宿主的 Context（弱持有）
     */
    val contextHolder = ContextHolder()

    class ContextHolder {
        private var context: SoftReference<Context>? = null

        fun hold(context: Context) {
            // Keeps the application context rather than the one passed in, so an activity given
            // here is not held. If the soft reference is cleared, startApp does nothing.
            this.context = SoftReference(context.applicationContext)
        }

        fun softContext(): SoftReference<Context>? = context
    }

    private var pushClass: KClass<out UniPush>? = null
    private var shareHandler: ((Bundle) -> Unit)? = null
    private var shareResultCallback: ((Bundle) -> Unit)? = null
    private val splashLayouts = mutableMapOf<String, Int>()

    fun init(context: Context) {
        contextHolder.hold(context)
        DCUniMPSDK.getInstance().initialize(context, DCSDKInitConfig.Builder().build())
    }

    /**
     * 打开小程序，[path] 为要打开的页面（带参数），为空时打开首页
     */
    fun startApp(appId: String?, path: String? = null) {
        val context = contextHolder.softContext()?.get() ?: return
        // A null or empty appId opens nothing. A null path is passed on to openUniMP as it is.
        if (appId.isNullOrEmpty()) return
        DCUniMPSDK.getInstance().openUniMP(context, appId, path)
    }

    fun currentAppId(): String? = DCUniMPSDK.getInstance().runningAppid

    fun closeCurrentApp() {
        DCUniMPSDK.getInstance().closeCurrentApp()
    }

    fun setPushClass(pushClass: KClass<out UniPush>?) {
        this.pushClass = pushClass
    }

    fun getPushClass(): KClass<out UniPush>? = pushClass

    /**
     * 宿主处理小程序的分享（数据为分享内容），结果通过 shareResult 交回
     */
    fun setShareHandler(handler: ((Bundle) -> Unit)?) {
        shareHandler = handler
    }

    fun shareHandler(): ((Bundle) -> Unit)? = shareHandler

    fun setShareResultCallback(callback: ((Bundle) -> Unit)?) {
        shareResultCallback = callback
    }

    fun shareResult(result: Bundle) {
        // With no callback set, the result is dropped.
        shareResultCallback?.invoke(result)
    }

    /**
     * 小程序 appId 对应的启动页布局
     */
    fun setSplashLayout(appId: String, layoutId: Int) {
        // A second call for the same appId replaces the earlier layout.
        splashLayouts[appId] = layoutId
    }

    /**
     * Returns the live map, not a copy, so later setSplashLayout calls show through it.
     */
    fun splashLayouts(): Map<String, Int> = splashLayouts

    fun log(message: String) {
        log(this, message)
    }
}
