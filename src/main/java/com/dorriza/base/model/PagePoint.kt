package com.dorriza.base.model

//页面点位统计
data class PagePoint(
    val name: String,
    val map: Map<String, Any>?,
    var prePagePoint: PagePoint? = null,
    var nextPagePoint: PagePoint? = null,
    val isDialog: Boolean = false
)
