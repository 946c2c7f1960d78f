package com.dorriza.base.model

/**
 * 接口基础地址: scheme://host/path/
 * host may carry a port ("127.0.0.1:8080").
 */
class BaseUrl(val scheme: String, val host: String) {

    var path: String = ""

    /**
     * The base address with [servicePath] appended, always ending in "/" as Retrofit requires.
     * Example: BaseUrl("https","a.com") with path "api" gives "https://a.com/api/user/" for "user".
     */
    fun getBaseUrl(servicePath: String = ""): String {
        val segments = listOf(path, servicePath).map { it.trim('/') }.filter { it.isNotEmpty() }
        return "$scheme://$host/" + segments.joinToString("") { "$it/" }
    }

    override fun toString(): String = getBaseUrl()
}
