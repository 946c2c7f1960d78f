/*
 * Holds one chat session: its target, the latest message's time, text and type, the owner and the
 * unread count. Every property is a public var that any code may change.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.type.SessionType
import java.util.Date

/**
 * 会话模型
 * */
class SessionPO : BaseModel() {

    /*会话ID*/
    var id: Long = 0

    /*对方类型*/
    var targetType: SessionType = SessionType.empty

    /*对方ID*/
    var targetId: Long = 0

    /*最新消息时间*/
    var latestTime: Date? = null

    /*最新消息内容*/
    var latestMessage: String? = null

    /*最新消息类型*/
    var latestType: String? = null

    /*跳转目标*/
    var targetPath: String? = null

    /*自己的 ID */
    var ownerId: Long = 0

    /*自己的 类型 */
    var ownerType: String? = null

    /*未读数量*/
    var unreadCount = 0
    var user: ImUser? = null
}
