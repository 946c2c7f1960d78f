/*
 * Sealed session marker rendered as authType|action|params, where a null params prints as the text
 * null.
 */
package com.dorriza.base.network.api

sealed class SessionHead(
    private val authType: String = "localAuth",
    val action: String,
    private val params: String? = null,
) {

    override fun toString(): String {
        return "$authType|$action|${params}" //验证身份管道
    }
}
