/*
 * Signs in as a role by fetching that role's token and logging in with it under the "manager"
 * type. It also checks whether the invited list is non-empty. Both methods only read results from
 * the repositories and keep no state of their own.
 */
package com.dorriza.role.components

import android.content.Context
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.role.api.repo.TokenRepo
import com.dorriza.role.api.user.repo.RoleRepo

/**
 * 身份管理：以某个身份（后台用户）登录，及是否有受邀可加入的身份
 */
class RoleManager(
    private val context: Context,
    private val roleRepo: RoleRepo,
    private val tokenRepo: TokenRepo
) {

    /**
     * 取该身份的 token 并用它登录后台，body 收到是否成功
     */
    suspend fun login(sysUserId: Long, body: (Boolean) -> Unit) {
        val token = roleRepo.getToken(sysUserId)
        // A failed fetch, or a null or empty token, reports false without attempting the login.
        if (token.status != SUCCESS || token.data.isNullOrEmpty()) {
            body(false)
            return
        }
        val user = tokenRepo.loginWithManager(token.data, LOGIN_TYPE)
        body(user.status == SUCCESS)
    }

    /**
     * 是否有受邀可加入的身份
     */
    suspend fun isInvited(): Boolean {
        val invited = roleRepo.getInvitedList()
        return invited.status == SUCCESS && !invited.data.isNullOrEmpty()
    }

    companion object {
        const val LOGIN_TYPE = "manager"
    }
}
