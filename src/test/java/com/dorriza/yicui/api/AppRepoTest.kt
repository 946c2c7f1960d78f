/*
 * Tests AppRepo against a local stub server. Before each test, the server starts with its yicui
 * routes, every repo's base URL is pointed at the server, and a fresh repo is built. The server is
 * stopped after each test.
 */
package com.dorriza.yicui.api

import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installYicuiRoutes
import com.dorriza.yicui.api.repo.AppRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AppRepoTest {

    private val server = StubServer().installYicuiRoutes()
    private lateinit var repo: AppRepo

    @Before
    fun startServer() {
        server.start()
        val host = "127.0.0.1:" + server.url.removeSuffix("/").substringAfterLast(":")
        Config.setModuleApiBaseUrls(object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", host)
        })
        // The shared builders are reset after the base URLs are set and before AppRepo is
        // constructed, so the repo is made from this test's settings.
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        repo = AppRepo(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun theLiveRecordIsRecommended() = runBlocking {
        // The stub's recommend route is expected to answer with record id 1 as its data.
        assertEquals(1L, repo.getRecommendRecord().data)
    }
}
