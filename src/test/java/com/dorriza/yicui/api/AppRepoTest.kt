package com.dorriza.yicui.api

import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installYicuiRoutes
import com.dorriza.yicui.api.repo.AppRepo
import kotlinx.coroutines.flow.first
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
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        repo = AppRepo(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun customerServiceOfARoleIsFoundAndAMissingOneIsAnError() = runBlocking {
        val found = repo.getCsSession(1, "role")
        assertEquals(SUCCESS, found.status)
        assertEquals("翠友二号", found.data.user?.nickname)
        assertEquals(ERROR, repo.getCsSession(99, "role").status)
    }

    @Test
    fun roomViewersArePagedInTheAskedOrder() = runBlocking {
        val longestFirst = repo.getFansRoomPage("", 1, 1, 10, "viewDuration", "desc").first().getList()!!
        assertEquals(listOf(3725, 640), longestFirst.map { it.viewDuration })
        assertEquals("1", longestFirst.first().getIndex(RuntimeEnvironment.getApplication()).toString())
        val cheapestFirst = repo.getFansRoomPage("", 1, 1, 10, "orderAmount", "asc").first().getList()!!
        assertEquals(listOf(2L, 1L), cheapestFirst.map { it.userId })
    }

    @Test
    fun theLiveRecordIsRecommended() = runBlocking {
        assertEquals(1L, repo.getRecommendRecord().data)
    }
}
