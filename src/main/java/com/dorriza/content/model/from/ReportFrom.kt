package com.dorriza.content.model.from

/**
 * 举报的请求体：目标类型（content / comment / user）、目标 id、理由 id 与补充说明。
 */
data class ReportFrom(
    val targetType: String,
    val targetId: Long,
    val reportTypeId: Long,
    val content: String? = null
)
