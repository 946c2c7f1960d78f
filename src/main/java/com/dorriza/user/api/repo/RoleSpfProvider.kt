/*
 * Supplier that opens the private "userRole" SharedPreferences file from the stored context on
 * each call.
 */
package com.dorriza.user.api.repo

import android.content.Context
import android.content.SharedPreferences

internal class RoleSpfProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences("userRole", Context.MODE_PRIVATE)
    }
}
