/*
 * Base screen for a custom upgrade prompt that drives one Bugly download task and mirrors its
 * state. onCreate lets the subclass build its views, takes the task from the upgrade strategy, and
 * registers a listener so each progress, completion or failure event calls refreshTask.
 * refreshTask publishes the status to statusLiveData and passes a percentage to showProgress. The
 * view with id getProgressViewId acts as a button that pauses, installs or starts the download
 * depending on the status.
 */
package com.dorriza.bugly.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import java.io.File

abstract class BuglyUpgradeBaseActivity : AppCompatActivity() {
    abstract fun setupViews()
    abstract fun getProgressViewId(): Int
    abstract fun showProgress(progress: Int)

    /**
     * Reads downloadTask through its getter, so a null task triggers Beta.startDownload before the
     * status switch.
     */
    private var onDownloadButtonClick =
        { activity: BuglyUpgradeBaseActivity, _: View ->
            val task = activity.downloadTask
            if(task != null){
                when {
                    // 下载中：暂停
                    2 == task.status -> {
                        task.stop()
                        Log.e("tag", "onCreate: stop")
                    }
                    // 已下载：安装
                    1 == task.status -> {
                        val apkFile = task.saveFile
                        activity.installApk(apkFile)
                    }
                    // 其他状态：开始下载
                    3 == task.status ||
                            0 == task.status || 5 == task.status -> {
                        task.download()
                        Log.e("tag", "onCreate: download")
                    }
                }
                // Runs after every click, even when no status branch matched, so the UI picks up
                // any change the action made.
                activity.refreshTask(task)
            }
        }
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()
    private var downloadTask: DownloadTask? = null
        get() {
            // Filled lazily: the first read while null calls Beta.startDownload and keeps whatever
            // it returns.
            if (field == null) {
                field = Beta.startDownload()
            }
            return field
        }


    fun updateProgress(task: DownloadTask) {
        // Multiplying by 1f forces float division, so savedLength 512 of totalLength 2048 gives
        // 0.25 * 100 = 25. With both lengths 0 the result is NaN, which toInt turns into 0.
        val progress =
            ((task.savedLength * 1f / task.totalLength.toFloat()) * 100).toInt()
        showProgress(progress)
    }


    override fun onBackPressed() {
        // Cancels the download and fades the window out over 300 ms, then finishes after the same
        // delay so the fade stays visible.
        Beta.cancelDownload()
        window.decorView.animate().alpha(0f).setDuration(300)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                super.onBackPressed()
            },
            300
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setupViews.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setupViews()
        // The views exist by now, so refreshTask can draw the first progress. Storing the task
        // here means the lazy getter starts a download only if this returned null.
        refreshTask(Beta.getStrategyTask().also { downloadTask = it })
        Beta.registerDownloadListener(object : DownloadListener{
            override fun onReceive(task: DownloadTask) {
                refreshTask(task)
            }

            override fun onCompleted(task: DownloadTask) {
                refreshTask(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                refreshTask(task)
            }
        })
        // If no view has this id, no click handler is set.
        findViewById<View>(getProgressViewId())?.setOnClickListener {
            onDownloadButtonClick(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in onCreate so download events no longer reach this
        // destroyed activity.
        Beta.unregisterDownloadListener()
    }

    /**
     * 自动安装下载的Apk文件
     */
    fun installApk(targetFile: File) {
        if (targetFile.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val apkUri: Uri?
            if (Build.VERSION.SDK_INT >= 24) {
                apkUri = FileProvider.getUriForFile(
                    this,
                    "${applicationContext.packageName}.fileProvider",
                    targetFile
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                apkUri = Uri.fromFile(targetFile)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            }
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, "apk 文件不存在", Toast.LENGTH_SHORT).show()
        }
    }

    fun refreshTask(task: DownloadTask) {
        // setValue must run on the main thread, so refreshTask has to be called there.
        statusLiveData.value = task.status
        updateProgress(task)
    }
}
