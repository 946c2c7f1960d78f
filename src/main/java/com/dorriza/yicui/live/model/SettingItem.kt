/*
 * Holds one settings entry's name, icon and action strings as a data class.
 */
package com.dorriza.yicui.live.model

data class SettingItem(
    var name: String,
    var icon: String,
    val action: String
)
