/*
 * Holds a ready flag and fetches the current user's id with a suspending request to /user/selfId.
 */
package com.dorriza.yicui.live.ui.fragment.play

import android.app.Application
import android.os.Bundle
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.viewmodel.UIViewModel

class NormalModel(app: Application,private val requestHandler: RequestHandler) : UIViewModel(app) {
    var ready:Boolean = false
    suspend fun getSelfId(): String {
        val result: Bundle = requestHandler.requestSync(
            "/user/selfId"
        )
        // If there is no "data" entry, the result is the string "null", because toString is called
        // on a nullable value.
        return result.get("data").toString()
    }
}
