package com.dorriza.im.model.po

/**
 * 服务号列表 数据包装器
 * */
data class NoticePair(
    val column: List<ServerPO>? = null,
    val row: List<ServerPO>? = null
)
