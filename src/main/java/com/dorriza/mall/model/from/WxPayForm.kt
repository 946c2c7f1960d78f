/*
 * Pairs an app ID and order number with a type that defaults to 1.
 */
package com.dorriza.mall.model.from

data class WxPayForm(

        val appId: String,

        val orderNumber: String,
        val type: Int = 1
)
