package com.dorriza.base.model

import java.io.Serializable

/**
 * 通知携带的数据
 */
class NotificationData<T>(val data: T?) : Serializable
