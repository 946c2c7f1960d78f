package com.dorriza.app.di

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorriza.app.api.repo.PayCheckRepo
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.ktx.toRequestBundle

/**
 * The app module's data service ("/sys/..."): "setting" answers a setting's code, message and
 * value (under "data"); "param?key=" answers the sys params of that key as JSON ("data"); "subSetting" answers a setting item's value under "value", left out when
 * the item has none; "checkPayState?num=" answers a pay order's code, message and status ("data").
 */
class SysDataService : DataService() {

    override fun getServiceName(): String = "sys"

    override suspend fun onResponseSync(action: String, bundle: Bundle): Bundle {
        val repo = SettingRepo(context)
        val key = bundle.getString("key").orEmpty()
        return when (action) {
            "setting" -> repo.getSetting(key).let {
                bundleOf("code" to it.code, "message" to it.message, "data" to it.data?.value)
            }
            "subSetting" -> repo.getSettingItem(key, bundle.getString("subKey").orEmpty()).let {
                it.data?.value?.let { value -> bundleOf("value" to value) } ?: Bundle()
            }
            "param" -> repo.listSysParams(key).toRequestBundle()
            "checkPayState" -> PayCheckRepo(context).queryPayState(bundle.getString("num").orEmpty()).let {
                bundleOf("code" to it.code, "message" to it.message, "data" to (it.data?.status ?: 0))
            }
            else -> Bundle()
        }
    }
}
