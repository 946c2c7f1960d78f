/*
 * Unpaid orders (status "unpay") show in the price color; every other status, null included, uses
 * the primary text color.
 */
package com.dorriza.yicui.mall

import android.content.Context
import com.dorriza.base.ktx.getColorRes
import com.dorriza.mall.model.MallOrder

fun MallOrder.getStatusColor(context: Context)= context.getColorRes(if (status == "unpay") R.color.mall_price_color else R.color.primaryText)
