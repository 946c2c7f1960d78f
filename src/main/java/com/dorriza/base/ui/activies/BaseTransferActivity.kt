/*
 * Sends an incoming intent to a screen. On resume it tries the intent's URI first, then its extras
 * (a continuity link, then push JSON), and falls back to the main route. Each handler that
 * navigates sets handled. On a later resume the activity then goes to main and finishes, and the
 * intent is not routed again.
 */
package com.dorriza.base.ui.activies

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.PushInfo
import com.dorriza.base.utils.getGson

/**
 * 处理  uri ,push data continuity data
 */
open class BaseTransferActivity : AppCompatActivity() {

    // 当前调度是否处理了数据
    var handled = false


    open fun handleIntent(intent: Intent?): Boolean {

        val fromUri: Boolean? = intent?.data?.run {
            handleUri(this)
        }
        if (fromUri == null) {
            // The || short-circuits, so push data is read only when no continuity link navigated.
            val fromExtra: Boolean? = intent?.extras?.run {
                handleContinuity(this)
                    || handlePushData(this)
            }
            return fromExtra == true
        } else {
            return fromUri
        }
    }


    fun handleUri(uri: Uri): Boolean {

        // Only the alink, http and https schemes go on to routing; any other scheme returns false.
        when (uri.scheme) {
            "alink", "http", "https" -> {

            }

            else -> return false
        }
        val path = uri.path
        val param = uri.query
        val jumpType = uri.getQueryParameter("targetType") ?: ""
        if (!path.isNullOrEmpty() && !param.isNullOrEmpty()) {
            navigateTo(path + if (param.isNullOrEmpty()) "" else "?$param", jumpType)
            handled = true
        } else if (!path.isNullOrEmpty()) {
            navigateTo(path, jumpType)
            handled = true
        } else {
            return false
        }

        // A supported scheme counts as handled only when a route opens.
        return true
    }

    fun handlePushData(extra: Bundle): Boolean {

        // The "data" extra is JSON that Gson maps to PushInfo. The route comes from targetPath,
        // and the jump type defaults to "".
        val data = extra.getString("data")
        if (data.isNullOrEmpty()) {
            return false
        }
        val pushInfo = getGson().fromJson(data, PushInfo::class.java)
        if (pushInfo != null && !pushInfo.targetPath.isNullOrEmpty()) {
            navigateTo(pushInfo.targetPath, pushInfo.jumpType ?: "", pushInfo.jumpId)
            handled = true
            return true
        } else {
            return false
        }
    }

    fun handleContinuity(extra: Bundle): Boolean {

        // A non-empty CONTINUITY extra is used as the route as-is, with an empty jump type.
        val link = extra.getString("CONTINUITY")

        if (!link.isNullOrEmpty()) {
            navigateTo(link, "")
            handled = true
            return true
        } else {
            return false
        }
    }

    fun navigateToMain(){
        // Finishing after navigating takes this activity off the back stack.
        navigateTo("/project/main")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Once a route has opened, coming back here leads to main instead of handling the intent
        // again.
        if (handled) {
            navigateToMain()
        } else {
            val handlerIntent = handleIntent(intent)
            if (!handlerIntent) {
                navigateToMain()
            }
        }
    }


}
