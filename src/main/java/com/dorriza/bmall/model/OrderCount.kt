/*
 * Order statistic entry; icon, title and value are all optional text.
 */
package com.dorriza.bmall.model

data class OrderCount(val icon:String? = null,val title:String? = null,val value:String? = null)
