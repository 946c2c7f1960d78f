/*
 * Variant of an spu with prices, stock, sales, enable flag and its property values.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuSku:BaseModel() {

     val name: String? = null
     val price: Double = 0.toDouble()
     val stock: Long = 0
     val code: String? = null
     val sales: Int = 0
     val originPrice: Double = 0.toDouble()
     val roleId: Long = 0
     val cover: String? = null
     val stockPrice: Double = 0.toDouble()
     val spuId: Long = 0
     /**
      * The ids are held as one string beside mallSpuPropertyValueList, and nothing here keeps the
      * two consistent.
      */
     val propertyValueIds: String? = null
     val isEnable: Int = 0
     val tag: String? = null
     val mallSpuPropertyValueList: List<MallSpuPropertyValue>? = null
}
