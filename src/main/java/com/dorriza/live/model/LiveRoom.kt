/*
 * Describes a live room's display data, counters, follow state and viewing limits. isFollow is the
 * only var, so it is the one field that code can change after creation.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel

class LiveRoom : BaseModel() {
    val cover: String? = null
    val userInfo: UserInfo? = null
    val duration: Int = 0
    val likeCount: Int = 0
    val commentCount: Int = 0
    val orderAmount: Double = 0.0
    /**
     * Unlike targetId, serviceId can be null when absent.
     */
    val serviceId: Long? = null
    var isFollow: Int = 0
    val name: String? = null
    val remark: String? = null
    val shareCover: String? = null
    val summary: String? = null

    /**浏览上限 用户可观看的浏览数：0未限制**/
    val liveTimes: Int = 0

    /**粉丝 1限制0没有限制**/
    val liveRoomFansStatus: Int = 0
    val orderCount: Int = 0
    val areaCode: String? = null
    val status: String? = null
    val targetId: Long = 0
    val targetType: String? = null
}
