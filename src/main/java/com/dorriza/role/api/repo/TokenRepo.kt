/*
 * Logs a manager in through AuthService and stores the returned user in the private "role"
 * preferences. In loginWithManager the mapResult block saves the user and passes it on unchanged;
 * service is a delegated property, so each use calls getService again.
 */
package com.dorriza.role.api.repo

import android.content.Context
import android.content.SharedPreferences
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.utils.getGson
import com.dorriza.role.api.service.AuthService
import com.dorriza.role.model.SysUser

class TokenRepo(context: Context) : BaseRepo(context) {
    private val service by ServiceDelegate<AuthService, Any>(this, "")
    private val preferences: SharedPreferences = context.getSharedPreferences("role", Context.MODE_PRIVATE)

    /**
     * 账号密码登录
     */
    suspend fun loginWithManager(
        account: String,
        passwordSha: String
    ): Resource<SysUser> = withApiContextResource {
        service.loginWithManagerToken(account, passwordSha).mapResult {
            saveUser(it)
            it
        }
    }


    /**
     * Writes the same user JSON under two keys plus roleId; commit applies all three edits
     * synchronously on the calling thread.
     */
    private fun saveUser(user: SysUser) {
        preferences.edit().apply {
            putString("login_sys_user", getGson().toJson(user))
            putLong("roleId", user.roleId)
            putString("sys_user", getGson().toJson(user)).commit()
        }
        log(user, "saveUserId::" + user.roleId)
    }
}
