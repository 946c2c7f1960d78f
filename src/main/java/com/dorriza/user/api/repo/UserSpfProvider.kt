/*
 * Supplier that opens the private "user" SharedPreferences file from the stored context on each
 * call.
 */
package com.dorriza.user.api.repo

import android.content.Context
import android.content.SharedPreferences

internal class UserSpfProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE)
    }
}
