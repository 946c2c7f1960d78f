package com.dorriza.content.model.from

/**
 * 发布短视频的请求体；questionIds 只与 bizType "qa" 一起发送。
 */
data class ShortVideoFrom(
    val contentBody: String,
    val coverUrl: String,
    val videoUrl: String,
    val atUsers: List<Long>,
    val categoryCode: String,
    val topics: List<Long>,
    val lat: Double? = null,
    val lng: Double? = null,
    val address: String? = null,
    val videoType: Int = 0,
    val questionIds: List<Long>? = null,
    val bizType: String? = null
)
