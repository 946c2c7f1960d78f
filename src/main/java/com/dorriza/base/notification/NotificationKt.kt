/*
 * Builds notifications for channels set up by createChannel and routes their clicks back to app
 * code. buildNotification applies the stored Channel settings to a NotificationCompat builder and
 * runs the caller's make block. It then attaches a broadcast PendingIntent to NotificationReceiver
 * that carries the file-wide sharedBundle. withNotificationData, called inside make, puts a value
 * into that bundle and registers the click handler, so it has to run before the intent is built.
 */
package com.dorriza.base.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.dorriza.base.R
import com.dorriza.base.ktx.putData
import com.dorriza.base.model.NotificationData

/**
 * One bundle is shared by every notification built here. A value put for one notification stays in
 * place for later ones until it is overwritten under the same key.
 */
private val sharedBundle = bundleOf()

/**
 * 创建通知
 *
 * @param channelId 渠道id
 * @param smallIcon Icon
 * @param make 配置通知的构建器和自定义视图
 * @return Notification
 */
fun Context.buildNotification(
    channelId: String,
    @DrawableRes smallIcon: Int = R.mipmap.ic_launcher,
    @LayoutRes contentLayoutId: Int? = null,
    make: (NotificationCompat.Builder.(RemoteViews?) -> Unit),
): Notification {
    val channel = loadChannel(channelId)
    // On O and later the id must match a registered system channel by prefix. Below O, only the
    // stored JSON is consulted.
    val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        findNotificationChannel(channelId)?.id
    } else {
        channel?.channelId
    }
    // Throws unless createChannel has stored settings for this id and, on O and later, registered
    // the channel.
    if (id.isNullOrEmpty() || channel == null) {
        throw RuntimeException("请设置通知渠道（createChannel）")
    }
    val customView = contentLayoutId?.let {
        RemoteViews(packageName, it)
    }
    return NotificationCompat.Builder(this, id)
        .setVisibility(channel.lockScreenVisibility)
        .setSound(channel.sound)
        .setSmallIcon(smallIcon)
        .setVibrate(channel.vibrate)
        .setAutoCancel(false)
        .setContent(customView)
        .apply {
            // make runs before the intent is assembled, so data that withNotificationData adds
            // inside make reaches this notification's extras.
            make(customView)
            val broadcastIntent = Intent()
            broadcastIntent.setClass(this@buildNotification, NotificationReceiver::class.java)

            val intentBundle = sharedBundle
            // 10 is the ACTION value NotificationReceiver checks before dispatching.
            broadcastIntent.putExtra("ACTION", 10)
            broadcastIntent.putExtras(intentBundle)
            // Request code 100 is fixed and FLAG_UPDATE_CURRENT is set, so every notification
            // shares one PendingIntent. Each build replaces its extras, and tapping an older
            // notification delivers the latest bundle.
            val intent = PendingIntent.getBroadcast(
                this@buildNotification,
                100,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            )
            setContentIntent(intent)
        }.build()
}

/**
 *  通知消息点击事件
 * @param callBack 回调传入的数据
 */
fun <T> onNotificationContentClick(callBack: (T) -> Unit) {
    NotificationCallBack.setCallBack {
        // A missing extra, or one that is not NotificationData, leads to a null dataSet, so the
        // callback receives null cast to T.
        val data = it?.getSerializable("data")
        val dataSet: NotificationData<*>? = if (data is NotificationData<*>) {
            data
        } else {
            null
        }
        @Suppress("UNCHECKED_CAST")
        callBack(dataSet?.data as T)

    }
}

/**
 * 携带通知数据
 */
fun <T> NotificationCompat.Builder.withNotificationData(
    value: T?,
    function: ((T) -> Unit)?
): NotificationCompat.Builder {
    // Wraps the value in NotificationData under the key data, which is the key
    // onNotificationContentClick reads back with getSerializable.
    sharedBundle.putData("data", NotificationData(value))
    if (function != null) {
        onNotificationContentClick(function)
    }
    return this
}
