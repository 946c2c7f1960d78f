/*
 * Preferences editor action that saves the user as JSON under both "login_user" and "user", along
 * with the current user id.
 */
package com.dorriza.user.api.repo

import android.content.SharedPreferences
import com.dorriza.base.model.BaseUser
import com.dorriza.base.utils.getGson

internal class UserPrefsWriter(
    private val user: BaseUser,
    private val repo: AuthorRepo
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run {
            putString("login_user", getGson().toJson(user))
            // The id comes from repo.loadUserId() at write time, not from the user object.
            putLong("userId", repo.loadUserId())
            putString("user", getGson().toJson(user))
        }
    }
}
