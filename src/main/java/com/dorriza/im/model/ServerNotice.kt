package com.dorriza.im.model

import com.dorriza.base.model.BaseModel
import com.dorriza.im.model.po.ServerNoticePO
import java.util.Date

/**
 * One message card of a service account: the account's name and icon, the message's title,
 * content and time, and its buttons (raw JSON).
 * */
class ServerNotice(
    val serviceId: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val buttonJson: String? = null,
    val createTime: Date? = null,
    val targetType: String? = null,
    val targetId: Long = 0,
    val targetPath: String? = null
) : BaseModel() {

    fun hideContent(): Boolean = content.isNullOrEmpty()

    fun hideAction(): Boolean = buttonJson.isNullOrEmpty()

    companion object {
        fun from(po: ServerNoticePO) = ServerNotice(
            po.serviceId, po.service?.name, po.service?.logo, po.title, po.contentJson, po.image,
            po.buttonJson, po.createTime, po.targetType, po.targetId, po.targetPath
        )
    }
}
