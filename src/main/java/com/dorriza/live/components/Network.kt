package com.dorriza.live.components

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import java.net.InetAddress

/**
 * The anchor's network quality: the round trip to the push server, measured again every few
 * seconds while observed.
 */
class Network private constructor(private val context: Context) {

    /** Round-trip times in ms to [host]; null when it can't be reached (or there is no host). */
    fun ping(host: String?): LiveData<Int?> = liveData(Dispatchers.IO) {
        while (true) {
            emit(measure(host))
            delay(PING_INTERVAL)
        }
    }

    private fun measure(host: String?): Int? {
        if (host.isNullOrEmpty()) return null
        return try {
            val start = System.currentTimeMillis()
            if (InetAddress.getByName(host).isReachable(PING_TIMEOUT)) (System.currentTimeMillis() - start).toInt() else null
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val PING_INTERVAL = 5000L
        private const val PING_TIMEOUT = 1000

        @Volatile
        private var instance: Network? = null

        fun getInstance(context: Context): Network =
            instance ?: synchronized(this) { instance ?: Network(context.applicationContext).also { instance = it } }
    }
}
