/*
 * A service account as the session page lists it, built from a ServerPO whose nested session
 * supplies the unread count and latest message.
 */
package com.dorriza.im.model

import com.dorriza.base.model.BaseModel
import com.dorriza.im.model.po.ServerPO

/**
 * 服务号(系统消息), as the session page lists it.
 * */
class Server(
    val roleId: Long = 0,
    val type: String? = null,
    val name: String? = null,
    val intro: String? = null,
    val logo: String? = null,
    val unreadCount: Int = 0,
    val latestMessage: String? = null,
    val targetPath: String? = null
) : BaseModel() {
    companion object {
        /**
         * With no session, unreadCount is 0 and latestMessage is null.
         */
        fun from(po: ServerPO) = Server(
            po.roleId, po.type, po.name, po.intro, po.logo,
            po.session?.unreadCount ?: 0, po.session?.latestMessage, po.targetPath
        )
    }
}
