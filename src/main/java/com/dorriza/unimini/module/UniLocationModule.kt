/*
 * Reports the device location to JavaScript as a lat/lng map. getCoordinates stores the callback
 * and a LocationHandler in fields. It then either asks for coarse and fine location permission
 * with request code 100, or fetches the location at once. The permission result comes back through
 * onRequestPermissionsResult, which reports null or continues to requestLocation. Because callback
 * is a single field, the latest getCoordinates call receives the result.
 */
package com.dorriza.unimini.module

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorriza.unimini.location.LocationHandler
import com.dorriza.unimini.provider.DataProvider
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

class UniLocationModule : JBUniModule() {
    private var handler: LocationHandler? = null
    private var callback: UniJSCallback? = null

    /**
     * Returns true only when neither coarse nor fine location is granted. Either permission alone
     * counts as enough.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            mWXSDKInstance.context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            mWXSDKInstance.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    }

    @UniJSMethod(uiThread = false)
    fun getCoordinates(callback: UniJSCallback?) {
        handler = LocationHandler.getInstance(mWXSDKInstance.context)
        // Kept in fields because the permission result arrives later, in a different method.
        this.callback = callback

        DataProvider.writeLog(context, "getCoordinates")
        if (checkPermission()) {
            DataProvider.writeLog(context, "requestPermission")
            // mWXSDKInstance.context must be an Activity here, or the cast throws.
            ActivityCompat.requestPermissions(
                mWXSDKInstance.context as Activity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 100
            )
        } else {
            requestLocation()
        }
    }

    @UniJSMethod(uiThread = false)
    fun isOpenLocationService(): Boolean {
        handler = LocationHandler.getInstance(mWXSDKInstance.context)
        // handler was just assigned, so the non-null assertion holds.
        return handler!!.isLocationEnabled()
    }

    @UniJSMethod
    fun toLocationSettingPage() {
        LocationHandler.openLocationSettings(mWXSDKInstance.context)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The outcome comes from re-checking current permissions, not from grantResults.
        if (checkPermission()) {
            Toast.makeText(
                mWXSDKInstance.context,
                "您拒絕了定位許可權，無法打開定位",
                Toast.LENGTH_SHORT
            )
                .show()
            // A null result tells the JS side that location permission was refused.
            callback?.invoke(null)
        } else {
            requestLocation()
        }
    }

    private fun requestLocation() {
        if (checkPermission()) {
            return
        }
        // handler must already be set by getCoordinates. The callback gets null on failure,
        // otherwise a map with Double values under "lat" and "lng".
        handler!!.requestLocation(null) { location ->
            if (location == null) {
                callback?.invoke(null)
                DataProvider.writeLog(context, "requestLocationEnd fail")
            } else {
                val lat = location.latitude
                val lng = location.longitude
                DataProvider.writeLog(context, "requestLocationEnd lat:$lat lng:$lng")
                val map: MutableMap<String, Any> = HashMap()
                map["lat"] = lat
                map["lng"] = lng
                callback?.invoke(map)
            }
        }
    }


}
