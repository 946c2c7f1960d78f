package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.im.model.ImUser
import java.util.Date

/**
 * 消息模型
 * */
class ChatPO(
    val id: Long = 0,
    val content: String? = null,
    val fromId: Long? = null,
    var fromType: String,
    var toType: String,
    val toId: Long = 0,
    val isRead: Int = 0,
    val sessionId: Long = 0,
    val type: String? = null,
    val from: ImUser? = null,
    val to: ImUser? = null,
    val seq: Long = 0,
    val createTime: Date? = null
) : BaseModel()
