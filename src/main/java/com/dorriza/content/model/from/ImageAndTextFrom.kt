package com.dorriza.content.model.from

/**
 * 发布图文的请求体。
 */
data class ImageAndTextFrom(
    val contentBody: String,
    val title: String,
    val images: List<String>,
    val atUsers: List<Long>,
    val categoryCode: String,
    val topics: List<Long>,
    val lat: Double? = null,
    val lng: Double? = null,
    val address: String? = null
)
