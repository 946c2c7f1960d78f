/*
 * Sends a path to the DataService named by its first segment. An unknown or empty path answers
 * with an empty Bundle. request prefers the service's LiveData answer, and otherwise wraps
 * onResponseSync in a LiveData.
 */
package com.dorriza.base.di.dataRequest

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject

class RequestHandlerImpl @Inject constructor(private val context: Context) : RequestHandler {

    override fun request(path: String, params: Bundle): LiveData<Bundle> {
        val (service, action, bundle) = resolve(path, params)
            ?: return liveData { emit(Bundle()) }
        // A service that returns null from onResponse is asked through onResponseSync. Its one
        // result is then emitted when the LiveData becomes active.
        return service.onResponse(action, bundle) ?: liveData { emit(service.onResponseSync(action, bundle)) }
    }

    override suspend fun requestSync(path: String, params: Bundle): Bundle {
        val (service, action, bundle) = resolve(path, params) ?: return Bundle()
        return service.onResponseSync(action, bundle)
    }

    /**
     * "/mall/wx-pay?orderNumber=1" gives the "mall" service, action "wx-pay" and the query as
     * strings in a copy of params. null when no service has that name.
     */
    private fun resolve(path: String, params: Bundle): Triple<DataService, String, Bundle>? {
        // Makes the path absolute, so "live/x" and "/live/x" both give "live" as the first
        // segment.
        val uri = Uri.parse(if (path.startsWith("/")) path else "/$path")
        val segments = uri.pathSegments
        if (segments.isEmpty()) return null
        val service = DataServiceManager.findService(context, segments[0]) ?: return null
        val bundle = Bundle(params)
        // Query values are added as strings over any same-named params. For example,
        // "?settingId=1" stores the String "1" under settingId.
        uri.queryParameterNames.forEach { bundle.putString(it, uri.getQueryParameter(it)) }
        // The remaining segments form the action, so "/a/b/c" gives service "a" and action "b/c".
        return Triple(service, segments.drop(1).joinToString("/"), bundle)
    }
}
