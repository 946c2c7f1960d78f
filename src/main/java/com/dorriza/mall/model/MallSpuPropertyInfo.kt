/*
 * One spu property with its nullable list of MallSpuPropertyValueInfo values.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuPropertyInfo:BaseModel() {

    val spuId: Long = 0
    val propertyId: Long = 0
    val propertyName: String? = null
     val mallSpuPropertyValueInfoList: List<MallSpuPropertyValueInfo>? = null

}
