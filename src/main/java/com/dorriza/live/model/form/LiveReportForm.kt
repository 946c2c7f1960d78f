/*
 * Immutable report payload where only the report type id must be given and every other field
 * defaults to null.
 */
package com.dorriza.live.model.form

data class LiveReportForm(
    val reportTypeId: Long,
    val targetId: Long? = null,
    val targetType: String? = null,
    val content: String? = null,
    val images: String? = null,
)
