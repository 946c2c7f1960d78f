/*
 * Only isSelect can change after construction; an unreadCount of 150 shows "99+", 99 shows "99",
 * and 0 or less hides the count.
 */
package com.dorriza.role.model

/**
 * 身份列表的一行：头像、名称、未读数，及是否为当前身份
 */
class RoleItem(
    val avatar: String?,
    val name: String?,
    val unreadCount: Int,
    val roleId: Long,
    val sysUserId: Long
) {
    var isSelect: Boolean = false

    /** 未读数文字，超过 99 显示 99+ */
    val unReadCountStr: String
        get() = if (unreadCount > 99) "99+" else unreadCount.toString()

    /** 没有未读时隐藏未读数 */
    fun goneCount(): Boolean = unreadCount <= 0
}
