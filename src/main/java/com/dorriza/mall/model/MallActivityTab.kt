/*
 * Tab data that is immutable except for isSelect, which can be changed in place.
 */
package com.dorriza.mall.model

data class MallActivityTab(val id: Long,val name:String,val type:String,val ownerType:String,var isSelect:Boolean)
