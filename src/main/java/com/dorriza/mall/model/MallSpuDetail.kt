/*
 * Pairs an spuId with its detail text, both read-only.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuDetail:BaseModel() {
    val spuId: Long = 0
    val detail: String? = null

}
