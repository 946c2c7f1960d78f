/*
 * Exposes the mini-program IDs through getters and adds two FansData extensions that turn raw
 * figures into localized strings from resources.
 */
package com.dorriza.yicui

import android.content.Context
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.formatDuration
import com.dorriza.yicui.model.FansData

//uni小程序id
fun getUniAppId() = uniAppId
private val uniAppId = "<UNI_APP_ID>"

//微信小程序ID
fun getWechatMiniId() = wechatMiniId
private val wechatMiniId = "<WECHAT_MINI_PROGRAM_ID>"

//返回带万单位的成交金额
fun FansData.formatOrderAmount(context: Context): String {
    val ten = context.getStringRes(R.string.ten_thousand)
    // Over 10000 the amount is scaled to ten-thousands with two decimals, e.g. 25000 gives 2.50
    // plus the unit; otherwise it is truncated.
    val orderAmount = if (orderAmount > 10000) {
        "%.2f%s".format(orderAmount / 10000, ten)
    } else {
        "%d".format(orderAmount.toInt())
    }
    return orderAmount
}

//返回带时分秒的观看时长
fun FansData.formatViewDuration(context: Context): String {
    val duration = viewDuration * 1000
    val str = formatDuration(duration).split(":")
    val hour = str[0].toIntOrNull()
    // If the hour is missing or zero, minutes and seconds are shown; otherwise hours and minutes
    // are shown and seconds are dropped.
    return if (hour == null || hour == 0) {
        context.getStringRes(R.string.time_no_h).format(
            str[1], str[2]
        )
    } else {
        context.getStringRes(R.string.time_h_m).format(
            str[0], str[1]
        )
    }
}
