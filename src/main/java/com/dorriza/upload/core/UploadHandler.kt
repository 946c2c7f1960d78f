/*
 * Turns a list of local file paths into a chained WorkManager upload job and then polls that job's
 * tagged work to report progress and a single outcome. enqueueUpload builds one UploadTask per
 * path, serializes them with Gson into the UploadWorker input, and enqueues an optional
 * target-supplied pre-request, then the upload worker, then UploadAfterWorker, all under one
 * shared tag that it returns. getResult takes that tag and polls the work infos, comparing their
 * ids with ids held in UploadConfig. UploadConfig is shared mutable state: enqueueUpload writes
 * the work ids and clears the job, getResult stores its polling job, and resetConfig clears the
 * ids once an outcome is reported.
 */
package com.dorriza.upload.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.dorriza.base.ktx.log
import com.dorriza.base.notification.notificationManager
import com.dorriza.upload.core.db.UploadDao
import com.dorriza.upload.core.db.UploadDb
import com.dorriza.base.ktx.getFileExtension
import com.dorriza.base.ktx.getMimeType
import com.dorriza.upload.core.ktx.encrypt
import com.dorriza.upload.core.ktx.formatDate
import com.dorriza.upload.core.model.TaskWork
import com.dorriza.upload.core.model.UploadResult
import com.dorriza.upload.core.model.UploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.await
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.util.Date

class UploadHandler(val context: Context) {

    /**
     * Used only to serialize the TaskWork that becomes the upload worker's "data" input.
     */
    val gson = Gson()

    private val packageName = context.packageName

    private val workManager = WorkManager.getInstance(context)

    private val uploadDao = UploadDb.getInstance(context).uploadDao()

    /**
     * Notification channels exist only from API 26, so older devices skip this; the "upload" id is
     * the channel the upload notifications are expected to post to.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(
                "upload",
                context.resources.getString(R.string.upload_notification_channel_name), importance
            )
            context.notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * 按标签取消上传任务
     */
    fun cancelByTag(tag: String) {
        // Every request in an enqueued chain carries the same tag, so this cancels the pre, upload
        // and after work together.
        workManager.cancelAllWorkByTag(tag)
    }

    /**
     * 重置所有work的id
     */
    private fun resetConfig() {
        // Clears only the ids that enqueueUpload writes; the progress, cancel and result ids that
        // getResult compares against are left untouched.
        UploadConfig.afterWorkId = null
        UploadConfig.uploadWorkId = null
        UploadConfig.preWorkId = null
    }

    /**
     * 根据文件类型生成目录
     * image/yyyyMMdd/
     */
    private fun buildFolderPath(fileUri: Uri): String {
        // A null or unrecognized MIME type falls through to "file", so a .jpg reported as
        // image/jpeg yields "image/yyyyMMdd/" with today's date, and an unknown type yields
        // "file/yyyyMMdd/".
        val mime = fileUri.getMimeType(context)
        val dateStr = "/${formatDate(Date(), "yyyyMMdd")}/"
        return when {
            mime?.startsWith("image") == true -> "image$dateStr"
            mime?.startsWith("video") == true -> "video$dateStr"
            mime?.startsWith("audio") == true -> "audio$dateStr"
            else -> "file$dateStr"
        }
    }

    /**
     * The size is read from the FileChannel only when the resolver returns a FileInputStream; any
     * other stream type, or a null stream, gives 0.
     */
    private fun getFileSize(uri: Uri): Long {
        val inputStream = context.contentResolver.openInputStream(uri)
        val fileInputStream = inputStream as? FileInputStream
        var fileSize: Long = 0
        try {
            if (fileInputStream != null) {
                val fileChannel: FileChannel? = fileInputStream.getChannel()
                if (fileChannel != null) {
                    fileSize = fileChannel.size()
                }
            }
        } finally {
            inputStream?.close()
        }
        return fileSize
    }

    suspend fun getLocalName(key: String): String {
        return withContext(Dispatchers.IO) {
            // A missing row comes back as an empty string here, whereas getLocalPath returns null
            // for the same case.
            uploadDao.getName(key) ?: ""
        }
    }

    suspend fun getLocalPath(key: String): String? {
        return withContext(Dispatchers.IO) {
            uploadDao.getPath(key)
        }
    }

    /**
     * 生成文件key {module + folderPath + time + ext }
     */
    private fun buildObjectKey(tag: String, fileUri: Uri): String {
        // With an empty tag and a PNG, the key looks like
        // "project/image/yyyyMMdd/<currentTimeMillis>.png"; the folder part of the key comes from
        // buildTaskFolder.
        return "${buildTaskFolder(tag, fileUri)}${System.currentTimeMillis()}${getExtension(fileUri = fileUri)}"
    }

    private fun buildTaskFolder(tag: String, fileUri: Uri): String {
        return "${tag.ifEmpty { "project" }}/${buildFolderPath(fileUri)}"
    }

    /**
     * 轮询指定标签的任务状态，直到上传结束
     */
    fun getResult(
        tag: String,
        onProgress: ((Int) -> Unit)?,
        resultBody: (UploadResult) -> Unit
    ) {
        // The loop runs on the main dispatcher and suspends only while awaiting each fresh list of
        // work infos for the tag; it stops after the pass in which a success, failure or
        // cancellation was reported.
        val job =
            CoroutineScope(Dispatchers.Main).launch {
                var result = false
                var oldP = 0
                while (!result) {
                    val workInfos = workManager.getWorkInfosByTag(tag).await()
                    workInfos.forEach { workInfo ->
                        when (workInfo.state) {
                            WorkInfo.State.RUNNING -> {
                                if (workInfo.id == UploadConfig.progressWorkId) {
                                    val p = workInfo.progress.getInt("progress", 0)
                                    // Progress is forwarded only when it rises, so repeated or
                                    // lower readings from later polls are ignored.
                                    if (oldP < p) {
                                        oldP = p
                                        log("result:-- progress-$p")
                                        onProgress?.invoke(oldP)
                                    }
                                }
                            }
                            WorkInfo.State.FAILED -> {
                                when (workInfo.id) {
                                    UploadConfig.progressWorkId,
                                    UploadConfig.cancelWorkId,
                                    UploadConfig.resultWorkId -> {
                                        resetConfig()
                                        log("result:-- fail")
                                        resultBody.invoke(UploadResult(emptyArray(), "fail"))
                                        result = true
                                    }
                                    else -> {}
                                }
                            }
                            WorkInfo.State.CANCELLED -> {
                                when (workInfo.id) {
                                    UploadConfig.progressWorkId,
                                    UploadConfig.cancelWorkId,
                                    UploadConfig.resultWorkId -> {
                                        resetConfig()
                                        log("result:-- cancel")
                                        resultBody.invoke(UploadResult(emptyArray(), "cancel"))
                                        result = true
                                    }
                                    else -> {}
                                }
                            }
                            WorkInfo.State.SUCCEEDED -> {
                                // A succeeded result work without a "uploadData" array does not
                                // end the loop, so polling continues.
                                if (workInfo.id == UploadConfig.resultWorkId) {
                                    resetConfig()
                                    val data = workInfo.outputData.getStringArray("uploadData")
                                    log("result:-- success:$data")
                                    if (data != null) {
                                        resultBody.invoke(UploadResult(data, "success"))
                                        result = true
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        // enqueueUpload sets this back to null at the start of each new upload.
        UploadConfig.job = job
    }

    fun toEncryptedUrl(uri: String) = encrypt(toContentUri(uri))

    private fun toContentUri(it: String) = if (it.startsWith("content://")) {
        it
    } else {
        FileProvider.getUriForFile(context, "$packageName.upload", File(it)).toString()
    }

    /**
     * 获取文件后缀
     */
    private fun getExtension(fileUri: Uri) = fileUri.getFileExtension(context).let {
        // A null or empty extension gives "", so keys for such files end in the bare timestamp;
        // otherwise the dot is added here, for example "mp4" becomes ".mp4".
        if (it == null || it.isEmpty()) "" else ".$it"
    }

    private fun createTasks(
        localPaths: Array<String>,
        tag: String
    ): List<UploadTask> {
        //获取本地路径-云存储地址-云存储路径
        return localPaths.map {
            // The size is measured through the content URI, while the object key is built from the
            // raw path string parsed as a Uri.
            val localPath = Uri.parse(toContentUri(it))
            val contentUrl = toEncryptedUrl(it)
            log("makeUrl:$it")
            val actualFileSize = getFileSize(localPath)
            UploadTask(it, contentUrl, buildObjectKey(tag, Uri.parse(it)))
                .apply {
                    totalSize = actualFileSize
                }
        }
    }

    fun enqueueUpload(
        localPaths: Array<String>,
        module: String,
        isConstraints: Boolean,
        event: String?,
        obj: JSONObject?
    ): String {
        UploadConfig.job = null
        // Fails immediately when no target is registered for the current uploadType, before any
        // task or work request is built.
        val target = UploadConfig.targets[UploadConfig.uploadType]
        ?: throw(RuntimeException("缺少上传目标，请通过setTargetUpload方法设置"))
        //获取队列和总大小
        val uploadTasks = createTasks(
            localPaths = localPaths,
            tag = module,
        )
        // The tag input is obj's JSON text followed by every path, for example a null obj and
        // paths "a", "b" give encrypt("ab"); it depends only on obj and the paths.
        val tag = encrypt((localPaths.fold(obj?.toString() ?: "") { acc, path ->
            acc + path
        }))
        // param is built only for the log line below and starts with a leading comma.
        var param = ""
        localPaths.forEach {
            param += ",$it"
        }
        log("param:localPaths=${param};type=${UploadConfig.uploadType}")
        // Any earlier work carrying this same tag is cancelled before the new chain is enqueued.
        workManager.cancelAllWorkByTag(tag)
        // The configurer may add constraints based on the tag, but the built constraints are
        // applied to each request only when isConstraints is true.
        val constraints = Constraints.Builder().also {
            UploadConfig.constraintsConfigurer?.invoke(it, tag)
        }.build()
        // The target may supply no pre-request builder, in which case the chain starts directly
        // with the upload worker.
        val uploadPreRequest = target.createRequestBuilder()?.addTag(tag)?.let {
            if (isConstraints) it.setConstraints(constraints)
            it.build()
        }
        val task = TaskWork(uploadTasks, tag, module = UploadConfig.uploadType)
        val data = gson.toJson(task)
        log("work====\n$data")
        val oneTimeUploadWorkRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(workDataOf("data" to data, "event" to event, "obj" to (obj?.toString() ?: "")))
            .addTag(tag)
            .apply {
                if (isConstraints) {
                    setConstraints(constraints)
                }
            }.build()
        val afterWorkRequest = OneTimeWorkRequestBuilder<UploadAfterWorker>()
            .addTag(tag)
            .setInputData(workDataOf("event" to event, "obj" to (obj?.toString() ?: "")))
            .apply {
                if (isConstraints) {
                    setConstraints(constraints)
                }
            }.build()
        // The ids are stored before enqueueing, so they are already set in UploadConfig when the
        // chain starts.
        UploadConfig.afterWorkId = afterWorkRequest.id
        UploadConfig.uploadWorkId = oneTimeUploadWorkRequest.id
        UploadConfig.preWorkId = uploadPreRequest?.id
        // WorkManager runs each request only after the previous one succeeds, so a failed or
        // cancelled step stops the rest of the chain.
        uploadPreRequest?.let {
            workManager.beginWith(it).then(oneTimeUploadWorkRequest).then(afterWorkRequest)
                .enqueue()
        } ?: kotlin.run {
            workManager.beginWith(oneTimeUploadWorkRequest).then(afterWorkRequest)
                .enqueue()
        }
        // The returned tag is the value getResult and cancelByTag expect.
        return tag
    }

    companion object
}
