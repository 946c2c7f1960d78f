package com.dorriza.unimini.model

import android.os.Bundle

/**
 * 小程序进程发给宿主 UniService 的事件：事件码与数据
 */
data class MessageEvent(val eventId: Int, val extra: Bundle)
