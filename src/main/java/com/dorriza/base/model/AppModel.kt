package com.dorriza.base.model

/**
 * 应用信息（包名、版本、渠道）
 */
data class AppModel(
    val applicationId: String,
    val version: String,
    val versionCode: Int,
    val flavor: String,
    val isDebug: Boolean,
)
