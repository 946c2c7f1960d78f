package com.dorriza.upload.core

import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorriza.upload.core.model.UploadResult
import com.dorriza.upload.core.model.UploadTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class UploadHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val path = "content://test.files/photo.png"

    @Before
    fun setUp() {
        // a fresh WorkManager (in-memory database) for this test's application
        val config = Configuration.Builder().setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        shadowOf(context.contentResolver).registerInputStreamSupplier(Uri.parse(path)) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        // Replaces the target for whichever upload type is currently configured, so the handler
        // picks this target whatever that type is.
        UploadConfig.setTargetUpload(UploadConfig.uploadType, object : UploadTarget {
            override suspend fun upload(context: android.content.Context, task: UploadTask, onProgress: (Long) -> Unit) =
                "mem://${task.objectKey}"
        })
    }

    @Test
    fun queuedTaskIsRecordedWithItsResult() {
        val handler = UploadHandler(context)
        val tag = handler.enqueueUpload(arrayOf(path), "user", false, null, null)
        var result: UploadResult? = null
        handler.getResult(tag, null) { result = it }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s because the work runs on WorkManager's executor; idling the main
        // looper on each pass lets callbacks posted there run.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("success", result?.message)
        val url = result!!.data.single()
        assertTrue(url, url.startsWith("mem://user/file/"))
        assertEquals(path, runBlocking { handler.getLocalPath(url) })
    }
}
