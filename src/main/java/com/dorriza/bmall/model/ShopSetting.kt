/*
 * Read-only shop settings model: name, logo, region as province, city and district, and a nested
 * ReturnAddress.
 */
package com.dorriza.bmall.model

import com.dorriza.base.model.BaseModel

class ShopSetting : BaseModel() {

    var city: String? = null
        private set

    var district: String? = null
        private set

    var logo: String? = null
        private set

    var name: String? = null
        private set

    var province: String? = null
        private set

    var returnAddress: ReturnAddress? = null
        private set

}
