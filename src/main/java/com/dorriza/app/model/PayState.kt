/*
 * Pay order answer; SysDataService reports status, or 0 when no data came back.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 * 支付单状态
 */
class PayState : BaseModel() {
    var num: String? = null
    var status: Int = 0
}
