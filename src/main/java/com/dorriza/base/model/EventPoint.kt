package com.dorriza.base.model

/**
 * 埋点事件
 */
data class EventPoint(val name: String, val label: String?, val params: Map<String, Any>?)
