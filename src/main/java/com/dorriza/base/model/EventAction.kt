package com.dorriza.base.model

import android.os.Bundle

/**
 * activity 与 fragment 之间传递的事件: key 对应注册的事件, data 为携带的数据
 */
class EventAction(val key: Any, val data: Bundle)
