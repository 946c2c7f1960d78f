/*
 * Session marker with action "save", carrying headers and a URL assigned later.
 */
package com.dorriza.base.network.api

import okhttp3.Headers

object SAVE : SessionHead(action = "save") {
    lateinit var headers: Headers
    lateinit var url: String
}
