/*
 * Holds one message posted under a service account: its title, text, cover, description, click
 * target, push time and read and push flags. Every property has a private setter, so code outside
 * the class can read the values but never assign them.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel
import java.util.Date

/**
 * 服务号下消息 模型
 * */
class NoticePO : BaseModel() {
    /*点击跳转类型*/
    var targetType: String? = null
        private set

    /*消息内容*/
    var content: String? = null
        private set

    var title: String? = null
        private set

    /*点击跳转实例值*/
    var targetId: Long = 0
        private set

    /*点击跳转路径*/
    var targetPath: String? = null
        private set

    /**
     * Nested service account object, kept alongside the plain numeric serviceId.
     */
    var service: ServerPO? = null
        private set

    /*服务号ID*/
    var serviceId: Long = 0
        private set

    /*是否已读*/
    var isRead: Int = 0
        private set

    var cover: String? = null
        private set
    var describe: String? = null
        private set
    var pushTime: Date? = null
        private set
    /**
     * Inferred as Int from its 0 default, the same as isRead.
     */
    var isPush = 0
        private set

    /*列表项类型*/
    var style: String? = null
        private set
}
