package com.dorriza.im.model

import com.dorriza.base.model.BaseModel

/**
 * 聊天双方的用户信息
 * */
class ImUser(
    val id: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val type: String? = null
) : BaseModel()
