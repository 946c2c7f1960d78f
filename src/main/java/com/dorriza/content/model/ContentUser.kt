package com.dorriza.content.model

import com.dorriza.base.model.BaseUser
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 内容模块里的用户（作者、消息里的用户），带与自己的关注关系。
 */
open class ContentUser : BaseUser() {
    var followStatus: FollowStatus = FollowStatus.none

    companion object {
        /** 没有用户时的占位 */
        val noneUser = ContentUser()
    }
}
