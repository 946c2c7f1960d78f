package com.dorriza.im.model

import com.dorriza.base.model.BaseModel

/**
 * 推送订阅设置, one switch of the push-setting page.
 * */
class PushSubscribes : BaseModel() {
    var userId = 0L
    var serviceTargetType: String? = null
    var isSubscribe = 0
    var displayName: String? = null
    var displayDesc: String? = null
    /* the title of the group this item starts (none when it continues a group), and the group's name */
    var group: String? = null
    var groupName: String? = null

    fun isSubscribes(): Boolean = isSubscribe == 1

    fun hideRemark(): Boolean = displayDesc.isNullOrEmpty()

    fun isEmptyGroup(): Boolean = group.isNullOrEmpty()

    fun hideGroup(): Boolean = isEmptyGroup()
}
