/*
 * Describes one activity tab, and isSelect is its only mutable field, so selection can be toggled
 * in place.
 */
package com.dorriza.live.model

data class LiveActivityTab(
    val id: Long,
    val name: String,
    val type: String,
    val ownerType: String,
    var isSelect: Boolean
) {
}
