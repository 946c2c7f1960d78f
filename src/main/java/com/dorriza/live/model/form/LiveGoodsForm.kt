/*
 * Immutable value holding a goods item's id, type, display data, price and stock.
 */
package com.dorriza.live.model.form

data class LiveGoodsForm(
    val cover: String,
    val goodsId: Long,
    val goodsType: String,
    val name: String,
    val price: Double,
    val stock: Int
)
