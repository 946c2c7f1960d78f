/*
 * Answers requests sent to the "im" service by action name, using an IMRepo and a ChatManager
 * fetched from the Hilt singleton graph through an entry point. The suspending handler turns a
 * customer lookup into a bundle with data, code and message entries. The LiveData handler emits
 * one bundle that holds a new session id. Unknown actions get an empty bundle or null.
 */
package com.dorriza.im.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.chat.ChatManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class ImDataService : DataService() {

    override fun getServiceName(): String = "im"

    /**
     * Lets the getters below take singleton bindings from the application component without field
     * injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DataServiceEntryPoint {
        fun getImRepo(): IMRepo

        fun getChatManager(): ChatManager
    }

    override suspend fun onResponseSync(action: String, bundle: Bundle): Bundle {
        val data = bundleOf()
        return when (action) {
            "customer-id" -> {
                // A missing type becomes an empty string, and a missing roleId reads as 0 by
                // Bundle.getLong's default.
                val resource = getImRepo().getCustomer(bundle.getLong("roleId"), bundle.getString("type") ?: "")
                // If data or targetId is null, toString() stores the text "null" rather than a
                // null entry.
                data.putString("data", resource.data?.targetId.toString())
                data.putInt("code", resource.code)
                data.putString("message", resource.message)
                data
            }

            else -> data
        }
    }

    override fun onResponse(action: String, params: Bundle): LiveData<Bundle>? {
        return when (action) {
            "sessionId" -> {
                liveData {
                    // The type defaults to "user" when params lacks it; the block runs once the
                    // LiveData has an active observer.
                    val sessionId = getChatManager().createSessionId(params.getLong("targetId"), params.getLong("userId"), params.getString("type", "user"))
                    val bundle = bundleOf("sessionId" to sessionId)
                    emit(bundle)
                }
            }
            else -> null
        }
    }


    /**
     * Each call looks up the entry point again from the application component through
     * this.context.
     */
    fun getImRepo(): IMRepo {
        return EntryPointAccessors.fromApplication(this.context, DataServiceEntryPoint::class.java).getImRepo()
    }

    fun getChatManager(): ChatManager {
        return EntryPointAccessors.fromApplication(this.context, DataServiceEntryPoint::class.java).getChatManager()
    }

}
