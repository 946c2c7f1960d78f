/*
 * Holds one push or service message from a service account: list-item image, title and style,
 * content and buttons as JSON strings, click and jump targets, owner, and read state. Every
 * property has a private setter, so outside code can only read them.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel
import java.util.Date

/**
 * 服务号推送/服务消息 模型
 * */
class ServerNoticePO : BaseModel() {
    /*点击跳转类型*/
    var targetType: String? = null
        private set

    /**
     * Content is kept as a raw JSON string and nothing in this class parses it.
     */
    var contentJson: String? = null
        private set

    /*列表项 图片*/
    var image: String? = null
        private set

    /*列表项 标题*/
    var title: String? = null
        private set

    /*按钮json*/
    var buttonJson: String? = null
        private set

    /*点击跳转实例值*/
    var targetId: Long = 0
        private set

    /*点击跳转路径*/
    var targetPath: String? = null
        private set

    var service: ServerPO? = null
        private set

    /*用户ID*/
    var ownerId: Long = 0
        private set

    /*用户类别*/
    var ownerType: String? = null
        private set

    /*服务号ID*/
    var serviceId: Long = 0
        private set

    /*是否已读*/
    var isRead: Int = 0
        private set

    /*列表项类型*/
    var style: String? = null
        private set

    /*跳转id */
    var jumpId: String? = null
        private set

    /* 跳转类型 */
    var jumpType: String? = null
        private set

    /**
     * Creation time stays null until it is set inside the class.
     */
    var createTime: Date? = null
        private set
}
