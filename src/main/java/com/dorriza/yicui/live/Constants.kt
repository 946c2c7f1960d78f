/*
 * Turns a live-record user into display styling. getRoleLevel collapses userValue and role into a
 * level, and the stroke-background and color helpers pick resources from that level, using the
 * level-0/1 look for a null user. getRoleBackground reads role alone.
 */
package com.dorriza.yicui.live

import android.content.Context
import android.graphics.drawable.Drawable

import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.live.model.LiveRecordUser

// Level used by the styling helpers below: 0 assistant, 1 other users, 2 muted look, 3 kicked look
fun LiveRecordUser.getRoleLevel(): Int {
    return when (userValue) {
        // Only these three userValues consult role. For example, userValue 5 with role "anchor"
        // gives 1, the same as any non-assistant.
        0,5,2 -> if(role == "assistant") 0 else 1
        3 -> 2
        else -> 3
    }
}

fun getRoleBackground(user: LiveRecordUser?,context: Context): Drawable? {
   // An anchor gets a badge here even though getRoleLevel treats it like any other user.
   return when (user?.role) {
        "anchor" -> context.getDrawableRes(R.drawable.live_anchor_bg)
        "assistant" -> context.getDrawableRes(R.drawable.live_assistant_bg)
        else -> null
    }
}

fun getRoleStrokeBackground(user: LiveRecordUser?,context: Context): Drawable? {
    return if(user == null){
        context.getDrawableRes(R.drawable.live_main_strock_bg)
    } else{
        when (user.getRoleLevel()) {
            0, 1
            -> context.getDrawableRes(R.drawable.live_main_strock_bg)
            2 -> context.getDrawableRes(R.drawable.live_mute_bg)
            else -> context.getDrawableRes(R.drawable.live_kick_bg)
        }
    }
}

fun getRoleColor(user: LiveRecordUser?,context: Context): Int {
    return if(user == null){
        context.getColorRes(R.color.live_action_color)
    } else {
        when (user.getRoleLevel()) {
            0, 1
            -> context.getColorRes(R.color.live_action_color)
            2 -> context.getColorRes(R.color.live_mute_user_color)
            else -> context.getColorRes(R.color.live_kick_color)
        }
    }
}
