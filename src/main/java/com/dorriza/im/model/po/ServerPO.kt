/*
 * Describes a service account by name, intro, logo, role, fan count, label and availability flag,
 * with its chat session attached as a SessionPO.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel

/**
 * 服务号(系统消息)模型
 * */
class ServerPO : BaseModel() {
    var type: String? = null
        private set
    var name: String? = null
        private set
    var intro: String? = null
    private set
    var logo: String? = null
        private set
    var roleId: Long = 0
        private set
    var isImAvailable: Int = 0
        private set
    var session: SessionPO? = null
        private set
    var fansCount: Int = 0
        private set
    var label: String? = null
        private set

    /**
     * Unlike the fields above, targetId, targetPath and jumpId can be assigned from anywhere,
     * while targetType and jumpType are fixed vals.
     */
    val targetType: String? = ""
    var targetId: String? = null
    var targetPath: String? = null

    /* 跳转ID */
    var jumpId: String? = null

    /* 跳转类型 */
    val jumpType: String? = ""

}
