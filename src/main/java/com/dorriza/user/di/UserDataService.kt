package com.dorriza.user.di

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.ktx.toRequestBundle
import com.dorriza.user.api.repo.AuthorRepo

/**
 * The user module's data service ("/user/..."): "selfId" answers the signed-in user's id under
 * "data" (0 when signed out); "logout" signs out, answering "code", "message" and "data".
 */
class UserDataService : DataService() {

    override fun getServiceName(): String = "user"

    override suspend fun onResponseSync(action: String, bundle: Bundle): Bundle {
        return when (action) {
            "selfId" -> bundleOf("data" to AuthorRepo(context).loadUserId())
            "logout" -> AuthorRepo(context).logout().toRequestBundle()
            else -> Bundle()
        }
    }
}
