package com.dorriza.yicui.model

/**
 * 数据分类title
 */
data class DataCategory(
    val name: String,
    val value: String,
    val targetPath: String? = null,
    val targetType: String? = null,
    val targetId: String? = null
)
