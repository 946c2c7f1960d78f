/*
 * Keeps the notification channel id and name and an optional factory for custom notifications.
 * defaultChannelId creates the channel from these values when it is missing and returns the id.
 */
package com.dorriza.umengpush

import android.app.Notification
import android.content.Context
import com.dorriza.base.notification.createChannel
import com.dorriza.base.notification.loadChannel
import com.umeng.message.entity.UMessage

/**
 * 推送通知的配置：通知渠道与自定义通知的工厂
 */
object UmPushConfig {

    var channelId: String = "umeng_push"
    var channelName: String = "推送消息"

    /**
     * Null means no custom notification factory is set.
     */
    private var factory: ((Context, UMessage) -> Notification?)? = null

    fun setNotificationFactory(factory: ((Context, UMessage) -> Notification?)?) {
        this.factory = factory
    }

    fun notificationFactory(): ((Context, UMessage) -> Notification?)? = factory
}

/**
 * 推送通知使用的渠道，首次使用时创建
 */
internal fun Context.defaultChannelId(): String {
    // Changing channelId makes the next call create a channel under the new id.
    if (loadChannel(UmPushConfig.channelId) == null) {
        createChannel(UmPushConfig.channelId, UmPushConfig.channelName)
    }
    return UmPushConfig.channelId
}
