/*
 * Checks that TokenManager keeps one token per registered base URL. Each token is read from the
 * response header registered for that URL, and URLs that were never registered get an empty token.
 */
package com.dorriza.base.network.repo

import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenManagerTest {

    private val shop = "http://127.0.0.1:1/shop/"
    private val app = "http://127.0.0.1:1/app/"

    @Before
    fun setUp() {
        TokenManager.instance = null
        // authHeaders is global, so it is cleared before app is registered with the default header
        // and shop with Shop-Authorization.
        ApiManager.authHeaders.clear()
        ApiManager.registerBaseUrl(app)
        ApiManager.registerBaseUrl(shop, "Shop-Authorization")
    }

    @Test
    fun eachBaseUrlKeepsItsOwnTokenUnderItsHeader() {
        val tokens = RuntimeEnvironment.getApplication().getTokenManager()
        tokens.saveCookies(headersOf("jb-Authorization", "t-app"), app + "user/login")
        // Because shop was registered with Shop-Authorization, the jb-Authorization header on its
        // login response is expected to be ignored.
        tokens.saveCookies(headersOf("Shop-Authorization", "t-shop", "jb-Authorization", "ignored"), shop + "login")

        assertEquals("t-app", tokens.getTokenForUrl(app + "user/info"))
        assertEquals("t-shop", tokens.getTokenForUrl(shop + "order/list"))
        // A URL under no registered base is expected to give an empty string.
        assertEquals("", tokens.getTokenForUrl("http://127.0.0.1:1/other/"))
        // getAllTokens is expected to pair each stored token with its header name.
        assertEquals(
            setOf("jb-Authorization" to "t-app", "Shop-Authorization" to "t-shop"),
            tokens.getAllTokens().toSet()
        )
    }
}
