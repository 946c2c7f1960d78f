/*
 * Checks role features against a stub server with the user routes and role routes. Joining should
 * accept only an invited role. A password reset should need the SMS code and replace the old
 * password. The login interceptor should stop a signed-out user only on routes marked login_check.
 */
package com.dorriza.role

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.auth.Auth
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.role.api.repo.AuthRepo
import com.dorriza.role.api.user.repo.RoleRepo
import com.dorriza.role.model.Phone
import com.dorriza.role.route.LoginInterceptorImpl
import com.dorriza.stub.server.installRoleRoutes
import com.dorriza.user.UserStubTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoleTest : UserStubTest() {

    init {
        // Runs at construction, before the inherited setup starts the server.
        server.installRoleRoutes()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so each repo is built at first use within a test, after setup has pointed the base URL
     * at the server.
     */
    private val authRepo by lazy { AuthRepo(app) }
    private val roleRepo by lazy { RoleRepo(app) }
    private val phone = Phone("+86", "13800000000")

    /**
     * Wraps the login so that a failed sign-in fails the test right away.
     */
    private fun signIn() = assertEquals(SUCCESS, authRepo.login(phone.number, "123456").await().status)

    @Test
    fun joiningTakesOnlyAnInvitedRole() = runBlocking {
        signIn()
        // Exactly one invited role is expected.
        val invited = roleRepo.getInvitedList().data!!.single()
        // Role 99 is not invited, so joining it is expected to fail.
        assertEquals(ERROR, roleRepo.join(arrayOf(99L)).status)
        assertEquals(SUCCESS, roleRepo.join(arrayOf(invited.id)).status)
        assertTrue(roleRepo.getSysUserList().data!!.any { it.roleId == invited.id })
        // After joining, the role is expected to leave the invited list.
        assertTrue(roleRepo.getInvitedList().data!!.isEmpty())
    }

    @Test
    fun resetPasswordWithCodeThenLogInWithIt() {
        authRepo.sendSms(phone, "reset_pwd").await()
        // sentCode reads the code the stub recorded for this number and purpose.
        val code = sentCode(phone.number, "reset_pwd")
        // Picks whichever of two values differs from the real code, so the wrong attempt can never
        // match.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(ERROR, authRepo.validAndResetPasswordDefault(phone, wrong, "newpass1").await().status)
        assertEquals(SUCCESS, authRepo.validAndResetPasswordDefault(phone, code, "newpass1").await().status)
        // After the reset, the old password is expected to be refused.
        assertEquals(ERROR, authRepo.login(phone.number, "123456").await().status)
        assertEquals(SUCCESS, authRepo.login(phone.number, "newpass1").await().status)
    }

    @Test
    fun interceptorStopsSignedOutUserOnLoginCheckedRoute() {
        // Replaces the global auth with one that always reports signed out.
        ApiManager.auth = object : Auth {
            override val isLogin = false
        }
        val interceptor = LoginInterceptorImpl().apply { init(app) }
        // Each callback overwrites result, so every assertion reads the outcome of the process
        // call just before it.
        var result = ""
        val callback = object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) {
                result = "continue"
            }

            override fun onInterrupt(exception: Throwable?) {
                result = "interrupt"
            }
        }
        // Marked with login_check, the route is expected to be interrupted for a signed-out user.
        interceptor.process(Postcard("/role/role-select-page", "role").withBoolean("login_check", true), callback)
        assertEquals("interrupt", result)
        // The same route without the flag is expected to continue.
        interceptor.process(Postcard("/role/role-select-page", "role"), callback)
        assertEquals("continue", result)
    }
}
