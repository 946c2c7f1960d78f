/*
 * A base for repo tests against a local StubServer with user routes. Before each test it starts
 * the server and points every repo's base URL at it. It also clears the cached API builders and
 * the token manager so they are rebuilt for this server. After each test it stops the server.
 */
package com.dorriza.user

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.installUserRoutes
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** Points the app's repos at a stub server that serves the user endpoints. */
abstract class UserStubTest {

    protected val server = StubServer().installUserRoutes()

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
        TokenManager.instance = null
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The code the stub server sent to [phone] for [type]. */
    protected fun sentCode(phone: String, type: String): String =
        server.state.collection("smsCodes").first { it.get("phone").asString == phone && it.get("type").asString == type }
            .get("code").asString

    /** The first value [this] emits, running the main looper while the request is under way. */
    protected fun <T> LiveData<T>.await(): T {
        // NONE marks that no value has arrived yet, so a null emitted by the LiveData still counts
        // as a value.
        var value: Any? = NONE
        observeForever { if (value === NONE) value = it }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper so responses posted there reach the
        // observer. If nothing arrives, the check fails with "no value".
        while (value === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(value !== NONE) { "no value" }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private object NONE
}
