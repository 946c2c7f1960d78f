/*
 * Lets any Context obtain a TokenManager by passing itself to TokenManager.getInstance.
 */
package com.dorriza.base.network.repo

import android.content.Context

fun Context.getTokenManager() =TokenManager.getInstance(this)
