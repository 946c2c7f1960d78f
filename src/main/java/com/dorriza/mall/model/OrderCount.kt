/*
 * A triple of icon, title and value, where every field is optional and null by default.
 */
package com.dorriza.mall.model

data class OrderCount(val icon: String? = null, val title: String? = null, val value: String? = null)
