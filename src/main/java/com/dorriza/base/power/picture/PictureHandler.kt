/*
 * Base for picture pickers that start intents for a result from a softly held FragmentActivity.
 * obtain takes the handler from Config and binds it to the fragment's host. Subclasses implement
 * selectPicture and call launchIntent. The preview, path and video-cover hooks do nothing unless
 * overridden.
 */
package com.dorriza.base.power.picture

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.Config
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

abstract class PictureHandler() {

    companion object {
        fun obtain(
            fragment: Fragment,
        ): PictureHandler {
            return Config.getPictureHandler().bind(null, fragment)
        }
    }

    private var activityRef: SoftReference<FragmentActivity>? = null
    private val requestCounter = AtomicInteger()

    fun bind(
        activity: FragmentActivity?,
        fragment: Fragment?
    ): PictureHandler {
        // A non-null fragment replaces the activity argument with its host activity, which is null
        // while the fragment is detached.
        activityRef = SoftReference(activity)
        fragment?.let {
            activityRef = SoftReference(it.activity)
        }
        return this
    }


    abstract fun selectPicture(
        maxCount: Int = 1,
        minCount: Int = 0,
        selected: Array<String> = arrayOf(),
        onResult: (Array<String>) -> Unit
    )


    protected fun launchIntent(
        input: Intent,
        body: (ActivityResult) -> Unit
    ) {
        var intentResultLauncher: ActivityResultLauncher<Intent>? = null
        // Each call registers under a fresh key from the counter, such as pictureHandler_rq#0 and
        // then #1, so overlapping requests never share a registration. If the activity is gone,
        // nothing is launched and body never runs.
        intentResultLauncher = activityRef?.get()?.activityResultRegistry?.register(
            "pictureHandler_rq#" + requestCounter.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            intentResultLauncher?.unregister()
            // The launcher has already unregistered itself by now, so each registration delivers
            // one result.
            body(result)

        }
        intentResultLauncher?.launch(input)
    }

    open fun onPathResult(path: String, body: (String) -> Unit) {
    }

    open fun previewPicture(
        imgs: Array<String>,
        i: Int = 0,
        function: ((String) -> Unit)? = null
    ) {

    }

    open fun getCoverWithVideo(path: String, body: (imgJson: String) -> Unit) {
    }


}
