/*
 * Chooses an activity to open at launch and starts it, either at once or, when delay is non-zero,
 * after waiting once the host is resumed. The builder lambda configures a LaunchDispatcher whose
 * guide, primary and fallback resolvers each fill a Bundle and return an activity class or null. A
 * stored "guide" flag limits the guide page to launches before it has been opened once, and toPage
 * passes the bundle as extras and may finish the host.
 */
package com.dorriza.base.ui.components

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.ktx.createIntent
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.shouldSkipPrimaryPage
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

class LaunchDispatch(
    private val delay: Long,
    private val finishOnLaunch: Boolean,
    activity: FragmentActivity,
    dispatcher: LaunchDispatcher.() -> Unit,
) {
    private val dispatcher = LaunchDispatcher()

    private var prefs: SharedPreferences =
        activity.findAppModel().let {
            activity.getSharedPreferences(
                it?.applicationId,
                Activity.MODE_PRIVATE
            )
        }

    init {
        // Runs the caller's builder on the dispatcher before any routing, so the resolvers are set
        // when route reads them.
        dispatcher.invoke(this.dispatcher)
        if (delay != 0L) {
            // With a non-zero delay, the wait and the routing run in the activity's lifecycle
            // scope and start only while it is resumed.
            activity.lifecycleScope.launchWhenResumed {
                delay(delay)
                route(activity)
            }
        } else {
            route(activity)
        }
    }

    private fun route(activity: Activity) {
        val isGuide = prefs.getBoolean("guide", false)
        val bundle = Bundle()
        val guidePageType = resolveGuidePage(bundle)
        if (guidePageType != null && !isGuide) {
            toPage(activity, guidePageType, bundle)
            prefs.edit().putBoolean("guide", true).apply()
        } else {
            // This bundle may already hold extras written by guidePage, since resolveGuidePage ran
            // on it above.
            val primaryPageType = resolvePrimaryPage(bundle)
            if (primaryPageType == null) {
                val fallbackPageType = resolveFallbackPage(bundle)
                if (fallbackPageType != null) {
                    toPage(activity, fallbackPageType, bundle)
                    return
                }
            }
            // When primary and fallback both give null, nothing is started. Skipping re-resolves
            // fallback into a fresh Bundle, so extras from the other resolvers are dropped.
            val (pageType, pageBundle) = if (activity.shouldSkipPrimaryPage()) {
                val fallbackBundle = Bundle()
                resolveFallbackPage(fallbackBundle) to fallbackBundle
            } else {
                primaryPageType to bundle
            }
            //需要跳转了
            if (pageType != null) {
                toPage(activity, pageType, pageBundle)
            }
        }
    }

    private fun resolveGuidePage(bundle: Bundle): KClass<out Activity>? {
        return dispatcher.guidePage?.invoke(bundle)
    }

    private fun resolvePrimaryPage(bundle: Bundle): KClass<out Activity>? {
        return dispatcher.primaryPage?.invoke(bundle)
    }

    private fun resolveFallbackPage(bundle: Bundle): KClass<out Activity>? {
        return dispatcher.fallbackPage?.invoke(bundle)
    }

    private fun toPage(activity: Activity, pageType: KClass<out Activity>, bundle: Bundle) {
        val makeIntent: Intent.() -> Unit = {
            putExtras(bundle)
        }
        val intent = activity.createIntent(pageType, makeIntent)
        activity.startActivity(intent)
        if (finishOnLaunch)
            activity.finish()
    }
}
