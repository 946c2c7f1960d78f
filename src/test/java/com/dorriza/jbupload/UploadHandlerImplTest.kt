package com.dorriza.jbupload

import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorriza.base.Config
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.stub.server.StubServer
import com.dorriza.stub.server.uploadRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class UploadHandlerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer().uploadRoutes()
    private val path = "content://test.files/avatar.png"

    @Before
    fun setUp() {
        server.start()
        val port = server.url.removeSuffix("/").substringAfterLast(":")
        Config.setModuleApiBaseUrls(object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:$port")
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = BaseUrl("http", "127.0.0.1:$port")
        })
        ApiManager.okHttpBuilder = null
        ApiManager.retrofitBuilder = null
        // a fresh WorkManager (in-memory database) for this test's application
        val config = Configuration.Builder().setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        shadowOf(context.contentResolver).registerInputStreamSupplier(Uri.parse(path)) { ByteArrayInputStream("图片".toByteArray()) }
    }

    @After
    fun tearDown() {
        server.stop()
        Config.moduleApiBaseUrls = null
    }

    @Test
    fun uploadsToTheServerAndHandsBackItsUrl() {
        val handler = UploadHandlerImpl().apply { init(context) }
        val tag = handler.upload(arrayOf(path), "user", "", false, null, null)
        var result: Result<Array<String>>? = null
        handler.getResult(tag, null) { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val url = result!!.getOrThrow().single()
        val key = server.state.collection("uploads").single().get("key").asString
        assertEquals("${server.url}files/$key", url)
        assertTrue(key, key.startsWith("user/file/"))
    }
}
