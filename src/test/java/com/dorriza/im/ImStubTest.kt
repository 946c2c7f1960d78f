/*
 * Runs before each subclass test. It starts the stub server, points every repo at its port, clears
 * the cached HTTP builders and token store, then saves a token the server issued for user 1 under
 * the server's auth key. stopServer shuts the server down after each test.
 */
package com.dorriza.im

import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installImRoutes
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/** Points the app's repos at a stub server that serves the im endpoints, signed in as user 1. */
abstract class ImStubTest {

    /**
     * installImRoutes returns the server, so it can be created and configured in one expression.
     */
    protected val server = StubServer().installImRoutes()
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
        val host = "127.0.0.1:" + server.url.removeSuffix("/").substringAfterLast(":")
        Config.setModuleApiBaseUrls(object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
        })
        // Clearing the builders and the instance makes the next repo rebuild its clients for this
        // server and use a fresh token store.
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        TokenManager.instance = null
        // The token must be saved after the instance is cleared, or it would go into the discarded
        // store.
        TokenManager.getInstance(app).saveToken(ApiManager.getEncryptedAuthKey(server.url), server.state.issueToken(1))
    }

    @After
    fun stopServer() {
        server.stop()
    }
}
