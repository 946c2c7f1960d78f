/*
 * Bridges the app to the Umeng push SDK: setup hands the manifest's app key and secret to
 * PushAgent.setup, and init configures the PushAgent instance, installs a message handler and
 * registers the device. Each incoming notification message either opens the transfer page directly
 * or becomes a local notification. That notification is built by the UmPushConfig factory when it
 * yields one and by defNotification otherwise. The device token from a successful registration is
 * broadcast to the app under an action scoped to its package.
 */
package com.dorriza.umengpush

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.notification.buildNotification
import com.dorriza.base.notification.notificationManager
import com.dorriza.base.notification.withNotificationData
import com.dorriza.base.ktx.toBundle
import com.dorriza.umengcore.PushInit
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

object PushInitImpl: PushInit {

    /**
     * Fallback resource package name, used by init when the manifest has no non-empty
     * resourcePackageName entry.
     */
    private var defaultResourcePackage = ""
    override fun setup(context: Context) {
        val appKey = context.androidManifestMetaData().getString("umengAppKey")
        // A missing umengSecret becomes an empty string, while the app key is passed on exactly as
        // read.
        val secret = context.androidManifestMetaData().getString("umengSecret") ?: ""
        PushAgent.setup(context, appKey, secret)
    }


    /**
     * Builds a big-text notification on the default channel that cancels itself on tap. It passes
     * the message extras as a Bundle to withNotificationData, together with a block that reports
     * the click to UTrack.
     */
    private fun defNotification(context: Context, msg: UMessage): Notification {
        return context.buildNotification(context.defaultChannelId()) {
            this.setContentTitle(msg.title).setContentText(msg.text)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle())
            withNotificationData(msg.extra.toBundle()) {
                // 上报通知点击
                UTrack.getInstance(context).trackMsgClick(msg)
            }
        }
    }

    private fun showNotification(context: Context, msg: UMessage) {
        val notification =
            UmPushConfig.notificationFactory()?.invoke(context, msg) ?: defNotification(context, msg)
        // The id is the notification object's hash code, so each post normally gets its own id
        // instead of replacing an earlier one.
        context.notificationManager.notify(notification.hashCode(), notification)
    }

    private fun messageHandler() = object : UmengMessageHandler() {

        /**
         * 通知的回调方法（通知送达时会回调）
         */
        override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
            if (context == null || msg == null) return
            // A message whose extras set operate_type to open_page skips the notification
            // entirely, and its page_url extra is handed to the transfer page, or an empty string
            // when that extra is absent. Any other message falls through to showNotification.
            if (msg.extra.containsKey("operate_type")) {
                val type = msg.extra["operate_type"]
                if (type == "open_page") {
                    log(this, "page:${msg.extra["page_url"]}")
                    context.openTransferPage(msg.extra["page_url"] ?: "")
                    return
                }

            }
            showNotification(context, msg)
        }

        /**
         * 自定义消息的回调方法
         */
        override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
            super.dealWithCustomMessage(context, msg)
        }

        /**
         * 自定义通知栏样式的回调方法
         */

        override fun getNotification(context: Context?, msg: UMessage?): Notification? {
            if (context == null || msg == null)
                return null
            log(this,"消息 $msg")
            // Every builder_id lands in the else branch, so the default notification is used
            // whatever the message asks for.
            return when (msg.builder_id) {
                else -> {
                    defNotification(context, msg)
                }
            }
        }
    }

    /**
     * With no overrides, notification clicks get the base UmengNotificationClickHandler behaviour.
     */
    private fun notificationClickHandler() = object : UmengNotificationClickHandler() {}

    private fun Context.openTransferPage(it: String) {
        navigateTo("/project/transfer-page") {
            putExtra("CONTINUITY", it)
        }
    }

    override fun init(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        // Handing the agent to UmPushHelper lets its alias calls work once init has run, and also
        // triggers onAppStart.
        UmPushHelper.initAgent(pushAgent)
        val resName = context.androidManifestMetaData().getString("resourcePackageName").takeIf { !it.isNullOrEmpty() } ?: defaultResourcePackage
        pushAgent.resourcePackageName = resName
        pushAgent.notificationPlaySound = 1
        pushAgent.messageHandler = messageHandler()
        pushAgent.notificationClickHandler = notificationClickHandler()
        val packageName = context.findAppModel()?.applicationId ?: ""

        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // For an applicationId of com.example.app, the action is
                // com.example.app.action.UPDATE_STATUS, and the token travels in the devicesToken
                // extra.
                val intent = Intent("$packageName.action.UPDATE_STATUS")
                intent.putExtra("devicesToken", deviceToken)
                context.sendBroadcast(intent)

            }

            override fun onFailure(s: String, s1: String) {
                log(this, "registerFail:$s --- $s1")
            }
        })


    }
}
