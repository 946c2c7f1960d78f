/*
 * An immutable pair of a guide entry's data string and its index.
 */
package com.dorriza.yicui.model

data class GuideItem(val data: String, val index: Int)
