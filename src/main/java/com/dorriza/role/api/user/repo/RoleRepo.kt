/*
 * Wraps the role and user-role calls in suspend methods, and each method runs its call inside
 * withApiContextResource. Both services are property delegates that look the service up through
 * BaseRepo.getService on every read. getToken also records the requested sysUserId in the
 * "userRole" preferences, and getLoginSysUserId reads it back.
 */
package com.dorriza.role.api.user.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.role.api.user.RoleService
import com.dorriza.role.api.user.UserRoleService
import kotlin.reflect.KProperty

class RoleRepo(context: Context) : BaseRepo(context) {

    private val service by UserRoleServiceFinder()

    private val rService by RoleServiceFinder()

    /**
     * Opened on first use, so constructing the repo does not touch preferences.
     */
    private val spf: SharedPreferences by lazy { context.getSharedPreferences("userRole",Context.MODE_PRIVATE) }

    suspend fun getInvitedList() = withApiContextResource { rService.getInvitedList() }

    suspend fun join(roleIds: Array<Long>) = withApiContextResource { rService.join(roleIds) }

    suspend fun create(
        categoryCode: String,
        name: String,
        nickname: String,
        type: String,
        staffSize: String
    ) = withApiContextResource { rService.addRole(categoryCode, name, nickname, type, staffSize) }

    suspend fun getSysUserList() = withApiContextResource {
        service.getSysUserList()
    }

    suspend fun getToken(sysUserId: Long) = withApiContextResource {
        // Stored before the request, so the id stays saved even when fetching the token fails.
        // edit applies the change to disk asynchronously but updates memory at once.
        spf.edit { putLong("loginSysUserId", sysUserId) }
        service.getToken(sysUserId)
    }

    /**
     * Returns 0 when no getToken call has stored an id yet.
     */
    fun getLoginSysUserId() = spf.getLong("loginSysUserId", 0L)


    // Resolves the service from the owning repo each time the property is read.
    private class UserRoleServiceFinder(private val name: String = "") {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): UserRoleService {
            // Throws ClassCastException if the delegate is used in a class that is not a BaseRepo.
            return findUserRoleService(thisRef as BaseRepo, property)
        }

        fun findUserRoleService(thisRef: BaseRepo, property: KProperty<*>): UserRoleService {
            return thisRef.getService(name, UserRoleService::class)
        }
    }

    private class RoleServiceFinder(private val name: String = "") {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): RoleService {
            return findRoleService(thisRef as BaseRepo, property)
        }

        fun findRoleService(thisRef: BaseRepo, property: KProperty<*>): RoleService {
            return thisRef.getService(name, RoleService::class)
        }
    }
}
