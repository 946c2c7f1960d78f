/*
 * Holds the settings of one notification channel as a value object. createChannel serializes it to
 * JSON with getGson, and loadChannel reads it back so that buildNotification can apply sound,
 * vibration and lock-screen visibility on any API level. Equality and hashing compare the
 * vibration pattern by its elements rather than by array identity.
 */
package com.dorriza.base.notification

import android.net.Uri

class Channel(
    val channelId: String,
    val name: String,
    val importance: Int,
    val description: String?,
    val lockScreenVisibility: Int,
    val vibrate: LongArray?,  // Array of longs in milliseconds for vibration pattern
    val sound: Uri?,
    val channelGroupId: String?,
    val channelGroupName: String?
) {
    /**
     * channelGroupId and channelGroupName are not compared, so two channels that differ only in
     * group are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Channel

        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (importance != other.importance) return false
        if (description != other.description) return false
        if (lockScreenVisibility != other.lockScreenVisibility) return false
        // Arrays compare by reference with !=, so contentEquals is used. Two null patterns are
        // equal; null versus non-null is not.
        if (vibrate != null) {
            if (other.vibrate == null) return false
            if (!vibrate.contentEquals(other.vibrate)) return false
        } else if (other.vibrate != null) return false
        if (sound != other.sound) return false

        return true
    }

    /**
     * Mixes the same seven fields that equals checks in a 31-multiplier chain, so equal channels
     * always hash equally. Group fields are left out to match equals.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + importance
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lockScreenVisibility)
        result = 31 * result + (vibrate?.contentHashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the vibration elements, for example [0, 200], or null when there
        // is no pattern.
        return "Channel(channelId=$channelId, name=$name, importance=$importance, description=$description, lockScreenVisibility=$lockScreenVisibility, vibrate=${vibrate.contentToString()}, sound=$sound, channelGroupId=$channelGroupId, channelGroupName=$channelGroupName)"
    }
}
