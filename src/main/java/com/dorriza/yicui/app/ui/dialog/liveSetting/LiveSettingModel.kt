/*
 * Holds the dialog's state and builds a settings request from parameter-provider lambdas. The
 * merged map is turned into JSON and sent with settingId to submitPath through RequestHandler. The
 * Bundle reply is converted into a Resource.
 */
package com.dorriza.yicui.app.ui.dialog.liveSetting

import android.app.Application
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.app.R

class LiveSettingModel @ViewModelInject constructor(
    app: Application,
    private val requestHandler: RequestHandler
) : UIViewModel(app) {

    val tabTitles: Array<String> = app.resources.getStringArray(R.array.live_setting_tab)
    /**
     * Providers are called in the order they were registered, and each one receives its own index.
     */
    private val paramProviders = mutableListOf<(Int) -> Map<String, String>>()
    var key = ""
    var settingId = 0L
    var submitPath: String? = null

    /**
     * A reply with code 0 becomes SUCCESS with a placeholder Any() and the message "success" when
     * none is given. Any other code becomes ERROR with null data. For example, code 3 with no
     * message gives Resource(ERROR, null, 3, ""). A reply without "code" reads as 0 through
     * Bundle.getInt and counts as success.
     */
    fun requestSettings(data: Map<String, String>): LiveData<Resource<Any?>>? {
        val params = getGson().toJson(data)
        return submitPath?.let {
            requestHandler.request(
                it, bundleOf(
                    "settingId" to settingId,
                    "settingDatas" to params
                )
            ).map {
                val code = it.getInt("code")
                val message = it.getString("message")
                if (code == 0) Resource(
                    SUCCESS,
                    Any(),
                    code,
                    message ?: "success"
                ) else Resource(
                    ERROR, null, code, message ?: ""
                )
            }
        }
    }

    fun addParamProvider(body: (Int) -> Map<String, String>) {
        paramProviders.add(body)
    }

    /**
     * Later maps overwrite earlier ones on duplicate keys. Providers returning {a=1} and then
     * {a=2, b=3} merge to {a=2, b=3}. No providers gives an empty map.
     */
    fun collectParams(): Map<String, String> {
        val r = paramProviders.mapIndexed { index, func ->
            func(index)
        }
        val data = mutableMapOf<String, String>()
        r.forEach {
            data.putAll(it)
        }
        return data
    }

}
