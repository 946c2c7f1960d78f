package com.dorriza.content.model

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.model.enumType.UserListType
import java.util.Date

/**
 * 用户列表的一行。
 */
class UserItemVO : BaseModel() {
    var id: Long = 0L
    var nickname: String? = null
    var avatar: String? = null
    var intro: String? = null
    var followStatus: FollowStatus = FollowStatus.none
    var createTime: Date? = null
    /** 列表属于当前登录用户 */
    var isSelf: Boolean = false
    var selfId: Long = 0L
    var userListScene: UserListType? = null
}
