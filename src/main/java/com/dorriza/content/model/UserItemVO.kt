/*
 * A ContentUser row that also carries the owning user's id and which list scene it belongs to.
 */
package com.dorriza.content.model

import com.dorriza.content.model.enumType.UserListType

/**
 * 用户列表的一行。
 */
class UserItemVO : ContentUser() {
    /** 列表属于当前登录用户 */
    var isSelf: Boolean = false
    var selfId: Long = 0L
    var userListScene: UserListType? = null
}
