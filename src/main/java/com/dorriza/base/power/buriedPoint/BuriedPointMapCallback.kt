package com.dorriza.base.power.buriedPoint

import com.dorriza.base.model.PagePoint

/**
 * 把事件 id 或页面点位映射成上报的名称；返回 null 时用原名
 */
interface BuriedPointMapCallback {
    fun mapPageId(eventType: String, id: Int = -1, agrs: PagePoint? = null): String?
}
