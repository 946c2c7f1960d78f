package com.dorriza.unimini.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings

/**
 * 系统定位：定位服务是否开启、单次定位
 */
class LocationHandler private constructor(context: Context) {

    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isLocationEnabled(): Boolean =
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * 单次定位；provider 为空时取可用的（网络优先），没有可用的定位方式时回调 null
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(provider: String?, callback: (Location?) -> Unit) {
        val source = provider ?: listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }
        if (source == null) {
            callback(null)
            return
        }
        manager.requestSingleUpdate(source, { callback(it) }, Looper.getMainLooper())
    }

    companion object {
        @Volatile
        private var instance: LocationHandler? = null

        fun getInstance(context: Context): LocationHandler =
            instance ?: synchronized(this) { instance ?: LocationHandler(context).also { instance = it } }

        fun openLocationSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
