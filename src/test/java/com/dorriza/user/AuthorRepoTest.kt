/*
 * Exercises AuthorRepo against UserStubTest's stub server. Logins use user 1's phone with password
 * 123456. SMS and QR codes are read from the server's collections, and results are checked both
 * through repo statuses and through stored server state.
 */
package com.dorriza.user

import com.dorriza.base.Config
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.di.UserDataService
import com.dorriza.user.model.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorRepoTest : UserStubTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the repo is made on first use inside a test, after startServer has run.
     */
    private val repo by lazy { AuthorRepo(app) }
    private val phone = Phone("+86", "13800000000")

    private fun user(id: Long) = server.state.collection("users").first { it.get("id").asLong == id }

    @Test
    fun userServiceAnswersSelfId() = runBlocking {
        // Registers the user data services so they answer the /user/selfId request; after logging
        // in, the id returned is 1.
        Config.registerDataServices(UserDataService::class)
        repo.loginWithPassword(phone.number, "123456").await()
        assertEquals(1L, RequestHandlerImpl(app).requestSync("/user/selfId").getLong("data"))
    }

    @Test
    fun resetPasswordWithCodeThenChangeIt() = runBlocking {
        repo.sendSms(phone, "reset_pwd").await()
        val code = sentCode(phone.number, "reset_pwd")
        assertEquals(SUCCESS, repo.passwordValidAndReset(phone, code, "newpass1").await().status)
        assertEquals("newpass1", user(1).get("password").asString)

        assertEquals(SUCCESS, repo.loginWithPassword(phone.number, "newpass1").await().status)
        // A wrong old password gives ERROR; the right one changes the password on the server to
        // newpass2.
        assertEquals(ERROR, repo.passwordChangeSync("bad", "newpass2").status)
        assertEquals(SUCCESS, repo.passwordChangeSync("newpass1", "newpass2").status)
        assertEquals("newpass2", user(1).get("password").asString)
    }

    @Test
    fun qrLoginConfirmsScannedCode() {
        repo.loginWithPassword(phone.number, "123456").await()
        // Picks a QR code not yet bound to any user. Confirming it binds user 1 to the code, and a
        // second confirm of the same code returns ERROR.
        val code = server.state.collection("qrCodes").first { !it.has("userId") }.get("code").asString
        assertEquals(SUCCESS, repo.qrLogin(code).await().status)
        assertEquals(1L, server.state.collection("qrCodes").first { it.get("code").asString == code }.get("userId").asLong)
        assertEquals(ERROR, repo.qrLogin(code).await().status)
    }
}
