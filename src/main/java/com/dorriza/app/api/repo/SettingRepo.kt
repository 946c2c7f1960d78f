/*
 * Suspend wrappers over SettingService: each method makes one service call inside
 * withApiContextResource and returns what it produces as a Resource, so callers read success and
 * failure from the same value.
 */
package com.dorriza.app.api.repo

import android.content.Context
import com.dorriza.app.api.SettingService
import com.dorriza.app.model.FeedbackForm
import com.dorriza.app.model.Help
import com.dorriza.app.model.Setting
import com.dorriza.app.model.SettingItem
import com.dorriza.app.model.SysParam
import com.dorriza.app.model.Web
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import kotlinx.coroutines.flow.first

class SettingRepo(context: Context) : BaseRepo(context) {

    private val service: SettingService by findService()

    /**
     * SysDataService calls this for its "setting" action and passes on only the setting's value.
     */
    suspend fun getSetting(key: String): Resource<Setting> = withApiContextResource { service.getSetting(key) }

    suspend fun getSettingItem(key: String, subKey: String): Resource<SettingItem> =
        withApiContextResource { service.getSettingItem(key, subKey) }

    suspend fun listSysParams(key: String): Resource<List<SysParam>> = withApiContextResource { service.listSysParams(key) }

    suspend fun getWeb(key: String): Resource<Web> = withApiContextResource { service.getWeb(key) }

    /**
     * listHelps yields a flow, so first() takes its first emission and cancels the rest; an empty
     * flow would make first() throw NoSuchElementException.
     */
    suspend fun listHelps(): Resource<List<Help>> = withApiContextResource { service.listHelps().first() }

    suspend fun submitFeedback(form: FeedbackForm): Resource<Any> = withApiContextResource { service.submitFeedback(form) }
}
