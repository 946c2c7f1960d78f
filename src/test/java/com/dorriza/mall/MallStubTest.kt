/*
 * Runs before each subclass test. It starts a stub server with the mall routes, points every repo
 * at its port and clears the cached HTTP builders and token store. No token is saved, so requests
 * go out unsigned. stopServer shuts the server down after each test.
 */
package com.dorriza.mall

import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installMallRoutes
import org.junit.After
import org.junit.Before
import kotlin.reflect.KClass

/** Points the app's repos at a stub server that serves the mall endpoints. */
abstract class MallStubTest {

    protected val server = StubServer().installMallRoutes()

    @Before
    fun startServer() {
        server.start()
        val host = "127.0.0.1:" + server.url.removeSuffix("/").substringAfterLast(":")
        Config.setModuleApiBaseUrls(object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
        })
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        // Only the cached store is cleared and no token is saved afterwards.
        TokenManager.instance = null
    }

    @After
    fun stopServer() {
        server.stop()
    }
}
