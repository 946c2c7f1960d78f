/*
 * Registers notification channels and remembers their settings. createChannel writes a Channel as
 * JSON into the notificationPreferences store, keyed by channel id. On Android O and later it then
 * finds or creates the system channel and its group through getOrCreateChannel and
 * getOrCreateChannelGroup, and registers the channel. loadChannel reads the JSON back, and
 * findNotificationChannel searches registered system channels by id prefix. buildNotification
 * depends on both, so createChannel must run first.
 */
package com.dorriza.base.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.log
import com.dorriza.base.utils.getGson
import java.lang.reflect.ParameterizedType

/**
 * 创建通知渠道
 */
fun Context.createChannel(
    channelId: String,
    name: CharSequence,
    importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    description: String? = null,
    lockScreenVisibility: Int = -1,
    vibrate: LongArray? = null,
    sound: Uri? = null,
    channelGroupId: String? = null,
    channelGroupName: String? = null,
) {
    val channel = Channel(
        channelId,
        name.toString(),
        importance,
        description,
        lockScreenVisibility,
        vibrate,
        sound,
        channelGroupId,
        channelGroupName
    )
    // The JSON is written on every API level, so buildNotification can read channel settings even
    // below O. A second call with the same channelId overwrites the earlier entry.
    val json = getGson().toJson(channel)
    // apply commits asynchronously, so a read straight afterwards in this process still sees the
    // value through the in-memory preferences.
    preferencesEditor.putString(channelId, json).apply()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createChannelInGroup(channelId, name, channelGroupId, channelGroupName, importance)
            .let {
                it.description = description
                // The system channel always gets public lock-screen visibility. The
                // lockScreenVisibility and sound arguments take effect only through the stored
                // Channel that buildNotification applies to the builder.
                it.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                if (vibrate != null) {
                    it.enableVibration(true)
                    it.vibrationPattern = vibrate
                }
                // For an id that is already registered, Android updates only some fields, such as
                // name and description, so a vibration pattern set after first creation may not
                // take effect.
                notificationManager.createNotificationChannel(it)
            }
    }
}

/**
 * 创建通知频道及分组，如果频道id已存在，则使用原来的频道
 *
 * @param channelId 频道id
 * @param channelName 频道名称
 * @param importance 重要级别
 */
@TargetApi(Build.VERSION_CODES.O)
fun Context.createChannelInGroup(
    channelId: String,
    channelName: CharSequence,
    channelGroupId: String?,
    channelGroupName: String?,
    importance: Int
): NotificationChannel {
    // Fails before any system call, so an empty name leaves no half-created channel.
    if (channelName.isEmpty()) {
        throw RuntimeException("渠道名称不能为空")
    }
    val channel = getOrCreateChannel(channelId, channelName, importance)
    // A group is attached only when both group id and group name are non-empty and the channel has
    // no group yet. An existing group assignment is never replaced.
    if (!channelGroupId.isNullOrEmpty() && !channelGroupName.isNullOrEmpty()) {
        // 更新分组信息
        if (channel.group == null) {
            channel.group = getOrCreateChannelGroup(channelGroupId, channelGroupName).id
            notificationManager.createNotificationChannel(channel)
        }
    }
    return channel
}

/**
 * 读取外部的渠道
 */
fun Context.loadChannel(id: String): Channel? {
    // Returns null when nothing was saved under the id or the saved string is empty.
    val json = preferences.getString(id, null)
    return if (json.isNullOrEmpty()) null else {
        val gson = getGson()
        // TypeToken of plain Channel yields the Channel class, not a parameterized type, so
        // typeArguments is null and typeParams is 0. The Channel::class.java branch is the one
        // taken.
        val inner = object : TypeToken<Channel>() {}.type
        val type = if (inner is ParameterizedType) inner else null
        val typeArguments = type?.actualTypeArguments
        val typeParams = typeArguments?.size ?: 0
        if (typeParams == 0) {
            gson.fromJson(json, Channel::class.java)
        } else {
            gson.fromJson(json, type)
        }
    }
}

/**
 * 查询通知管理中已注册的通知渠道
 */
fun Context.findNotificationChannel(id: String): NotificationChannel? {
    // Matches by prefix and returns the first hit. For example, id msg matches a channel with id
    // msg or msg_chat, whichever the manager lists first.
    return notificationManager.getNotificationChannels().firstOrNull {
        it.id.startsWith(id)
    }
}

/**
 * 频道管理保存到外部的shared
 *
 */
val Context.preferences: SharedPreferences
    get() = getSharedPreferences(
        "notificationPreferences",
        Context.MODE_PRIVATE
    )

/**
 * shared的编辑方法
 */
val Context.preferencesEditor: SharedPreferences.Editor
    get() = preferences.edit()

/**
 * 别直接从NotificationManager拿，可能传递id那个不是通道
 * 需要使用getOrCreateChannel
 * @param id String
 * @param name CharSequence
 * @param importance Int
 * @return NotificationChannel
 */
@TargetApi(Build.VERSION_CODES.O)
fun Context.getOrCreateChannel(
    id: String,
    name: CharSequence,
    importance: Int,
): NotificationChannel {
    val manager = notificationManager
    // Takes the last registered channel whose id starts with id. The importance change is made
    // only on the returned object, and createChannel registers it afterwards.
    val channel = manager.notificationChannels.let { channels ->
        channels.lastOrNull {
            it.id.startsWith(id)
        }
    }?.apply {
        this.importance = importance
    } ?: NotificationChannel(id, name, importance).apply {
        log("import ${this.importance}")
        manager.createNotificationChannel(this)
    }
    return channel
}

@TargetApi(Build.VERSION_CODES.O)
fun Context.getOrCreateChannelGroup(id: String, name: String): NotificationChannelGroup {
    val manager = notificationManager
    val group = manager.getNotificationChannelGroups().let { groups ->
        groups.lastOrNull {
            it.id.startsWith(id)
        }
    }

    return if (group == null) {
        // New groups get a group. prefix, so id chat becomes group.chat. That id is what
        // createChannelInGroup assigns to the channel.
        NotificationChannelGroup("group.$id", name).apply {
            manager.createNotificationChannelGroup(this)
        }
    } else {
        group
    }
}
