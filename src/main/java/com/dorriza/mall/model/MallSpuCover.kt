/*
 * Cover entry for spuId; type defaults to 1.
 */
package com.dorriza.mall.model

import com.dorriza.base.model.BaseModel

class MallSpuCover : BaseModel() {
    val spuId: Long = 0
    val type = 1
    val cover: String? = null
    val duration = 0

}
