package com.dorriza.app.ui.fragment.sys

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.SettingItem
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 系统设置列表的 Model：按 key 读取设置项，改动经 submitPath 交给对应模块保存
 */
class SysSettingModel(
    app: Application,
    private val settingRepo: SettingRepo,
    private val requestHandler: RequestHandler
) : UIViewModel(app) {

    var key = ""
    var settingId = 0L
    var submitPath: String? = null

    val settingItems = MutableLiveData<List<SettingItem>>()

    /**
     * Reads the parameters under [key] as setting rows; they belong to one setting record (their
     * parentId), which a save names as settingId.
     */
    fun loadSettings() {
        launchApi {
            val result = settingRepo.listSysParams(key)
            if (result.status == SUCCESS) {
                settingId = result.data?.firstOrNull()?.parentId ?: 0L
                settingItems.postValue(result.data.orEmpty().sortedBy { it.sort }.map {
                    SettingItem(it.name, it.key ?: "", it.value, null, null)
                })
            }
        }
    }

    /**
     * Sends [data] (setting key to value) under "settingDatas" as JSON, beside settingId, to
     * submitPath; null when no submitPath is set.
     */
    fun saveSettings(data: Map<String, String>): LiveData<Bundle>? {
        return submitPath?.let {
            requestHandler.request(it, bundleOf("settingId" to settingId, "settingDatas" to getGson().toJson(data)))
        }
    }
}
