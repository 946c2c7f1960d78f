/*
 * Holds one tag-operation record and turns parts of it into display text: an online check on
 * status, an ID label and a formatted operation-time line.
 */
package com.dorriza.yicui.live.model

import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.BaseUser
import java.util.Date

class ExLiveTagInfo : BaseModel() {
    var id: Long = 0
    var createTime: Date? = null
    var roleId: Long = 0
    var status: String = ""
    var tagId: Long = 0
    var tagType: String = ""
    var targetId: Long = 0
    var targetType: String = ""
    var user: BaseUser? = null
    fun isOnLine(): Boolean {
        return "on_line" == status
    }

    fun theId(): String {
        // For example, targetId 42 yields "ID:42".
        return "ID:$targetId";
    }

    fun time(): String {
        return "操作时间：${this.createTime.formatWithDefaults("yyyy.MM.dd HH:mm")}";
    }
}
