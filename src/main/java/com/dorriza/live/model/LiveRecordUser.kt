/*
 * Models one user's entry in a live room record and derives labels, role backgrounds and which
 * moderation controls to show from role, status and userValue. The helpers compare role and status
 * to fixed literals such as anchor, assistant, on_line and kick_out. getActionText also writes
 * action, so action holds a meaningful code only after that call.
 */
package com.dorriza.live.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorriza.base.ktx.formatDuration
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.BaseModel
import com.dorriza.live.R
import java.util.Date

class LiveRecordUser : BaseModel() {
    val id: Long = 0
    val city: String? = null
    val enterCount: Int = 0
    val ip: String? = null
    val leaveTime: Date? = null
    val orderAmount: Double = 0.0
    val userInfo: UserInfo? = null
    val userId: Long = 0
    val viewDuration: Int = 0
    val enterTime: Date? = null
    val user: LiveUser? = null
    val recordId: Long = 0
    val userType: String? = null
    var role: String? = null
    var sourceRole: String? = null
    val isTag: Int = 0
    var tagList: MutableList<String>? = null
    var isMute: Int = 0
    var userValue: Int = 0
    var action: Int = 0
    var status: String? = null

    fun address(): String {
        // Returns an empty string when ip is null or empty; otherwise it returns the ip followed
        // by the city in full-width parentheses.
        return if (ip.isNullOrEmpty()) "" else "$ip（$city）"
    }

    /**
     * Picks the label from userValue and records the matching action code as a side effect: 0, 2
     * or 5 give 0 for an assistant and 1 otherwise, 3 gives 2, and any other value gives 3.
     */
    inline fun getActionText(context: Context): String {
        return when (userValue) {
            0, 2, 5 -> {
                if (role == "assistant") {
                    action = 0
                    context.getStringRes(R.string.live_un_assistant_with_user)
                } else {
                    action = 1
                    context.getStringRes(R.string.live_set_assistant_with_user)
                }
            }
            3 -> {
                action = 2
                context.getStringRes(R.string.live_un_mute_with_user)
            }
            else -> {
                action = 3
                context.getStringRes(R.string.live_un_kick_with_user)
            }
        }
    }

    inline fun getAvatar(): String? {
        return userInfo?.userAvatar
    }

    inline fun getName(): String {
        return "${userInfo?.userName}（ID:${userId}）"
    }

    inline fun getRoleBg(context: Context): Drawable {
        // A null or unrecognised role falls to the audience background, and getRoleStr applies the
        // same fallback.
        return if (role == "anchor") {
            context.getDrawableRes(R.drawable.live_anchor_bg)
        } else if (role == "assistant") {
            context.getDrawableRes(R.drawable.live_assistant_bg)
        } else {
            context.getDrawableRes(R.drawable.live_audience_bg)
        }
    }

    inline fun getRoleStr(context: Context): String {
        return if (role == "anchor") {
            context.getStringRes(R.string.live_anchor)
        } else if (role == "assistant") {
            context.getStringRes(R.string.live_assistant)
        } else {
            context.getStringRes(R.string.live_audience)
        }
    }

    inline fun getViewTime(context: Context): String {
        // viewDuration is scaled by 1000 before formatting, and the first two colon-separated
        // parts become minute and second, so the formatted text must contain a colon or dt[1]
        // throws.
        val dt = formatDuration(viewDuration * 1000, 1).split(":")
        val minute = dt[0]
        val second = dt[1]
        val duration = context.getStringRes(R.string.live_view_time_format).format(minute, second)
        return "${context.getStringRes(R.string.live_view)}$duration"
    }

    inline fun isAnchor(): Boolean {
        return "anchor" == role
    }

    inline fun isOnLine(): Boolean {
        return "on_line" == status
    }

    private inline fun isSourceAssistant(): Boolean {
        return "anchor" == sourceRole
    }

    inline fun kickText(context: Context): String {
        return if (status == "kick_out") {
            context.getStringRes(R.string.live_un_kick_with_user)
        } else {
            context.getStringRes(R.string.live_kick_out)
        }
    }

    fun showAction(): Boolean {
        // Because && binds tighter than ||, only the sourceRole branch needs the user online. For
        // example, userValue 3 while offline gives true, and userValue 0 while online with
        // sourceRole anchor gives true. Any user whose role is anchor gives false.
        return (userValue == 3 || userValue == 4 || isSourceAssistant() && isOnLine())
                && !isAnchor()
    }

    fun showKick(): Boolean {
        // showMute uses the identical condition, so the kick and mute controls always appear
        // together.
        return (userValue == 0 || userValue == 2) && isOnLine() && !isAnchor()
    }

    fun showMute(): Boolean {
        return (userValue == 0 || userValue == 2) && isOnLine() && !isAnchor()
    }

    inline fun updateRole() {
        // Toggles between assistant and audience; any other role, including null or anchor,
        // becomes assistant.
        role = if (role == "assistant") {
            "audience"
        } else {
            "assistant"
        }
    }
}
