/*
 * Runs BaseRepo against a local stub server, using a Retrofit service whose calls return flows.
 * setUp points every repo at the server's port and clears the cached builders and token store, so
 * each test starts fresh. The tests check that successes pass through untouched. They check that
 * thrown server errors become fallback results with the HTTP code and that a lost login clears
 * only the token the request was sent with. They also check that paged calls either arrive or turn
 * into ErrorPageResult.
 */
package com.dorriza.base.network.repo

import android.content.Context
import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.stub.server.Reply
import com.dorriza.stub.server.StubServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Query
import kotlin.reflect.KClass

/**
 * broken and brokenPage hit the same path but expect different result types.
 */
interface DemoService {
    @GET("demo/ok")
    fun ok(): Flow<Result<String>>

    @GET("demo/broken")
    fun broken(): Flow<Result<String>>

    @GET("demo/mine")
    fun mine(): Flow<Result<String>>

    @GET("demo/signed-in-meanwhile")
    fun signedInMeanwhile(): Flow<Result<String>>

    @GET("demo/page")
    fun page(@Query("page") page: Int): Flow<PageResultImpl<String>>

    @GET("demo/broken")
    fun brokenPage(): Flow<PageResultImpl<String>>
}

class DemoRepo(context: Context) : BaseRepo(context) {
    /**
     * Calls getService on each access, so nothing is cached in the repo itself.
     */
    private val service get() = getService(kClass = DemoService::class)

    /**
     * On failure, the flow is expected to emit the empty Result() as a fallback and to report the
     * ApiError and HTTP code to onError.
     */
    fun call(request: DemoService.() -> Flow<Result<String>>, onError: (ApiError, Int) -> Unit) =
        service.request().onError(Result(), onError)

    /**
     * The paged variant supplies no fallback itself, and the test expects an ErrorPageResult on
     * failure.
     */
    fun page(request: DemoService.() -> Flow<PageResultImpl<String>>, onError: (ApiError, Int) -> Unit) =
        service.request().pageOnError(onError)
}

@RunWith(RobolectricTestRunner::class)
class BaseRepoTest {

    /**
     * Routes are registered once per test instance, and server.start() in setUp serves them.
     */
    private val server: StubServer = StubServer()
        .route("GET", "demo/ok") { Reply.ok("翠") }
        .route("GET", "demo/broken") { throw IllegalStateException("服务异常") }
        .authRoute("GET", "demo/mine") { Reply.ok("我的") }
        // a user signs in while a request without a token is on its way, and its answer is 401
        .route("GET", "demo/signed-in-meanwhile") { saveToken("fresh"); Reply.fail(StubServer.CODE_UNLOGIN, "登录已失效") }
        .route("GET", "demo/page") { Reply.page(listOf("a", "b", "c"), it.param("page")!!.toInt(), 2) }
    private lateinit var repo: DemoRepo
    /**
     * Collects every (ApiError, HTTP code) pair passed to onError, so the tests can check that
     * nothing or exactly one thing was reported.
     */
    private val errors = mutableListOf<Pair<ApiError, Int>>()
    /**
     * This is a getter, so it returns whatever instance TokenManager now holds after setUp cleared
     * it.
     */
    private val tokens get() = RuntimeEnvironment.getApplication().getTokenManager()
    private fun saveToken(token: String) {
        // The token is stored under a key derived from the server URL, which is how requests to
        // that server find it.
        tokens.saveToken(ApiManager.getEncryptedAuthKey(server.url), token)
    }

    @Before
    fun setUp() {
        server.start()
        val port = server.url.removeSuffix("/").substringAfterLast(":")
        val stubUrl = object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:$port")
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:$port")
        }
        Config.setModuleApiBaseUrls(stubUrl)
        // The cached builders and token store are cleared after the base URL is set and before the
        // repo is built, so the repo sees the stub URL and an empty token store.
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        TokenManager.instance = null
        repo = DemoRepo(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the global base URL so later tests are not routed to a server that has stopped.
        Config.moduleApiBaseUrls = null
    }

    @Test
    fun successPassesThroughWithoutError() = runBlocking {
        val result = repo.call({ ok() }) { e, c -> errors.add(e to c) }.single()
        assertEquals(0, result.code)
        assertEquals("翠", result.data)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun serverErrorBecomesTheFallbackResultWithHttpCode() = runBlocking {
        val result = repo.call({ broken() }) { e, c -> errors.add(e to c) }.single()
        // An exception thrown inside a route is expected to come back as status 500 carrying its
        // message.
        assertEquals(500, result.code)
        assertEquals("服务异常", result.message)
        assertEquals(500, errors.single().second)
    }

    @Test
    fun lostLoginIsReportedAndClearsOnlyTheTokenItWasSentWith() = runBlocking {
        val loggedOut = mutableListOf<String>()
        ApiManager.onLogout { loggedOut.add(it) }
        saveToken("expired")
        val result = repo.call({ mine() }) { e, c -> errors.add(e to c) }.single()
        assertEquals(StubServer.CODE_UNLOGIN, result.code)
        assertEquals(StubServer.CODE_UNLOGIN, errors.single().first.code)
        // The lost login is expected to come back with HTTP 200 and a business code of
        // CODE_UNLOGIN.
        assertEquals(200, errors.single().second)
        assertTrue(loggedOut.single().endsWith("demo/mine"))
        // The stale token is expected to be cleared to an empty string.
        assertEquals("", tokens.getTokenForUrl(server.url))
        // sent without a token, a 401 keeps the token saved meanwhile
        repo.call({ signedInMeanwhile() }) { e, c -> errors.add(e to c) }.single()
        assertEquals("fresh", tokens.getTokenForUrl(server.url))
        // The second 401 triggers no further logout, so the single earlier entry remains.
        assertEquals(1, loggedOut.size)
    }

    @Test
    fun pagesArriveAndFailuresBecomeErrorPages() = runBlocking {
        val page = repo.page({ page(2) }) { e, c -> errors.add(e to c) }.single()
        assertEquals(listOf("c"), page.getList())
        assertEquals(2, page.getPage())
        assertEquals(3, page.getTotal())

        val failed = repo.page({ brokenPage() }) { e, c -> errors.add(e to c) }.single()
        // A failed page call is expected to emit an ErrorPageResult with the HTTP status as its
        // code.
        assertTrue(failed is ErrorPageResult)
        assertEquals(500, failed.code)
    }
}
