package com.dorriza.yicui.model

/**
 * 个人信息收集清单的一行：信息名称、内容、使用目的、使用场景、收集情况
 */
data class UseInfo(
    val titleStr: String,
    val contentStr: String?,
    val purposeStr: String,
    val sceneStr: String,
    val caseStr: String,
)
