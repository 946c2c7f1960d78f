package com.dorriza.content.model

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.enumType.FollowStatus
import java.util.Date

/**
 * 内容模块里的用户（作者、消息里的用户），带与自己的关注关系。
 */
class ContentUser : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var intro: String? = null
    var followStatus: FollowStatus = FollowStatus.none
    var createTime: Date? = null

    companion object {
        /** 没有用户时的占位 */
        val noneUser = ContentUser()
    }
}
