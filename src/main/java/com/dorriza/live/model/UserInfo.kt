/*
 * Holds a nullable avatar, name and phone; as a data class, equality compares these values.
 */
package com.dorriza.live.model

data class UserInfo(
    val userAvatar: String? = null,
    val userName: String? = null,
    val userPhone: String? = null
)
