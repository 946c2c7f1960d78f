/*
 * Links a value id and name to one property of an spu.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuPropertyValueInfo :BaseModel() {

    val spuId: Long = 0
    val propertyId: Long = 0
    val valueId: Long = 0
    val valueName: String? = null

}
