/*
 * Model of a refund's return shipment: address, contact name and phone, express details and time.
 * Private setters leave outside code read-only access.
 */
package com.dorriza.bmall.model

import com.dorriza.base.model.BaseModel
import java.util.Date

class ReturnAddress:BaseModel() {
    var address: String? = null
        private set

    var express: String? = null
        private set

    var expressNum: String? = null
        private set

    var expressTime: Date? = null
        private set

    /**
     * Defaults to 0 when no refund id is set.
     */
    var refundId: Long = 0
        private set

    var type: Int = 0
        private set

    var userName: String? = null
        private set

    var userPhone: String? = null
        private set
}
