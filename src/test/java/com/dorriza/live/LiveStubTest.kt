package com.dorriza.live

import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installLiveRoutes
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/** Points the app's repos at a stub server that serves the live endpoints, signed in as user 1 (the anchor). */
abstract class LiveStubTest {

    protected val server = StubServer().installLiveRoutes()
    protected val app get() = RuntimeEnvironment.getApplication()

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
        signIn(1)
    }

    /** Signs in as [userId] (1 owns room 1, 2 owns room 2 that has no title or cover). */
    protected fun signIn(userId: Long) {
        TokenManager.instance = null
        TokenManager.getInstance(app).saveToken(ApiManager.getEncryptedAuthKey(server.url), server.state.issueToken(userId))
    }

    @After
    fun stopServer() {
        server.stop()
    }
}
