/*
 * Data for one viewer row. The fields are read-only from outside and are turned into display
 * values: the amount is scaled to ten-thousands, the rank is colored, the avatar and its online
 * background are chosen, and the view duration is formatted. Each formatter falls back to "--" or
 * an empty string when user data is missing.
 */
package com.dorriza.yicui.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorriza.base.ktx.colored
import com.dorriza.base.ktx.formatDuration
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.BaseUser
import com.dorriza.live.model.UserInfo
import com.dorriza.role.model.Role
import com.dorriza.yicui.R

/**
 * 观众数据列表返回数据
 */
class FansData {
    var index: Int = 0
    var ip: String? = null
        private set
    var viewDuration: Int = 0
        private set
    var userId = 0L
        private set
    var user: BaseUser? = null
        private set
    var userInfo: UserInfo? = null
        private set
    var orderAmount = 0f
        private set
    var city: String? = null
        private set
    val status = "off_line"
    var userType: String? = null
        private set
    var inviteRole: Role? = null
        private set

    //计算购物金额
    fun getAmount(context: Context) = (context.getStringRes(R.string.ten_thousand)).let {
        // Amounts over 10000 are shown in ten-thousands with a suffix: 12345 gives "1.23" plus the
        // suffix, while exactly 10000 gives "10000.00".
        if (orderAmount > 10000) "%.2f%s".format(orderAmount / 10000.0, it) else "%.2f".format(orderAmount)
    }

    //获取用户头像
    fun getAvatar(): String {
        // The user's avatar comes first, then the user info avatar, then an empty string.
        return user?.avatar ?: userInfo?.userAvatar ?: ""
    }

    //获取头像背景
    fun getAvatarBg(context: Context): Drawable? {
        return if (isOnLine) context.getDrawableRes(R.drawable.online_avatar_bg) else context.getDrawableRes(
            R.drawable.no_online_avatar_bg
        )
    }

    //获取序号,前三用其它颜色
    fun getIndex(context: Context) = when (index) {
        // index is zero-based, and the number shown is index + 1: index 0 shows "1" in the first
        // color, indexes 1 and 2 share a second color, and all others share a third.
        0 -> context.getColorRes(R.color.first_fans_data)
        1, 2 -> context.getColorRes(R.color.sedAndThr_fans_data)
        else -> context.getColorRes(R.color.other_fans_data)
    }.let {
        (index + 1).toString().colored(it)
    }

    val isOnLine: Boolean get() = status == "on_line"

    //获取用户名
    fun getTitle() = user?.nickname ?: userInfo?.userName ?: "--"

    //获取id
    fun getId() = "ID:${this.userId}"

    //获取观看时长
    fun getDuration(context: Context): String {
        // viewDuration is in seconds and is multiplied by 1000 before formatting; the result is
        // split on colons and read as hours, minutes and seconds.
        val listTime = formatDuration(viewDuration * 1000).split(":")
        val hour = listTime[0].toIntOrNull()
        // A zero or non-numeric hour part uses the format without hours; for example, 125 seconds
        // shows only minutes and seconds.
        return if (hour == 0 || hour == null) String.format(
            context.getStringRes(R.string.time_no_h),
            listTime[1],
            listTime[2]
        ) else String.format(context.getStringRes(R.string.time_h), listTime[0], listTime[1], listTime[2])
    }

    //获取邀请店铺名称
    fun getStoreName() = inviteRole?.name ?: "--"
}
