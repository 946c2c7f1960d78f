package com.dorriza.ui.model

/**
 * 未读消息
 */
data class NavData(val title: String, var unReadCount: Int = 0)
