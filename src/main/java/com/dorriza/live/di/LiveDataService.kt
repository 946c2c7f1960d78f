/*
 * Turns an action name and a Bundle of params into a LiveData that emits a result Bundle. Only
 * "set-setting" is handled: it parses a JSON settings map, calls the repository looked up through
 * the Hilt entry point, and emits the code and message; other actions return null.
 */
package com.dorriza.live.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.utils.getGson
import com.dorriza.live.api.repo.LiveRoomRepo
import dagger.hilt.android.EntryPointAccessors

class LiveDataService : DataService() {

    interface DataServiceEntryPoint {
        fun liveRoomRepo(): LiveRoomRepo
    }

    // Looked up from the entry point on every access
    val liveRoomRepository: LiveRoomRepo
        get() = EntryPointAccessors
                .fromApplication(context, DataServiceEntryPoint::class.java)
                .liveRoomRepo()


    override fun getServiceName(): String? {
        return "live"
    }

    override fun onResponse(action: String, params: Bundle): LiveData<Bundle>? {
        return when (action) {
            "set-setting" -> {
                val id = params.getLong("settingId")
                val str = params.getString("settingDatas")
                // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson
                // can build a map.
                val sData = getGson().fromJson<Map<String, Any>>(str, object : TypeToken<Map<String, Any>>() {}.type)
                // Parsing above runs at call time, but the repository call runs only once the
                // LiveData gets an active observer.
                liveData {
                    val resource = liveRoomRepository.setLiveSetting(id, sData)
                    val bundle = bundleOf(
                            "code" to resource.code,
                            "message" to resource.message,
                    )
                    emit(bundle)
                }
            }
            else -> null
        }
    }
}
