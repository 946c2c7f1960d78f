/*
 * Named value under propertyId; sort is kept as a string.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuPropertyValue:BaseModel() {


     val roleId: Long = 0
     val name: String? = null
     val sort: String? = null
     val propertyId: Long = 0

}
