package com.dorriza.base.utils

import android.content.Context
import android.webkit.CookieManager

/**
 * Lets web pages keep cookies before the first page loads.
 */
fun initCookies(context: Context) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.flush()
}
