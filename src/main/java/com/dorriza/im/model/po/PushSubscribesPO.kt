/*
 * Holds one user's subscription flag for a service target type, plus a display name, all read-only
 * outside the class.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel

/**
 * 推送订阅设置
 * */
class PushSubscribesPO : BaseModel() {
    /*用户ID*/
    var userId = 0L
        private set

    /*订阅服务类型*/
    var serviceTargetType: String? = null
        private set

    /*是否已订阅*/
    var isSubscribe = 0
        private set
    val displayName: String? = ""
}
