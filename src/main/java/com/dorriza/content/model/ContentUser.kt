/*
 * A user in the content module (author or message user) with the follow relation to the current
 * user and the profile counters.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseUser
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 内容模块里的用户（作者、消息里的用户），带与自己的关注关系。
 */
open class ContentUser : BaseUser() {
    var followStatus: FollowStatus = FollowStatus.none

    /** 主页信息里的粉丝数、关注数与发布内容数 */
    var fansCount: Int = 0
    var followCount: Int = 0
    var contentCount: Int = 0

    /**
     * noneUser is one shared, mutable instance; anything written to it shows wherever it stands in
     * for a missing user.
     */
    companion object {
        /** 没有用户时的占位 */
        val noneUser = ContentUser()
    }
}
