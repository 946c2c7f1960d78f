package com.dorriza.app.ui.web

import android.app.Application
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 网页的状态：要加载的内容（链接或html），或后台按 key 配置的网页
 */
class BaseWebModel(app: Application, private val settingRepo: SettingRepo) : UIViewModel(app) {

    /** 1 while the file chooser is open, so resuming knows to hand its result on. */
    var reloadFlag = 0
    var loadMode = ""
    var baseUrl: String? = null
    var isPayMode = false
    var key = ""
    var title = ""
    /** Template the html content is wrapped in; empty for the plain page. */
    var template = ""
    var content = ""

    /** What the page loads: the content. */
    val url: String
        get() = content

    /**
     * Hands [callback] the url to load: with a key, the content of the page configured under it
     * (read from the server, "" when there is none); otherwise the content.
     */
    fun setUrlCallback(callback: (String) -> Unit) {
        if (key.isEmpty()) {
            callback(url)
            return
        }
        launchApi {
            val result = settingRepo.getWeb(key)
            if (result.status == SUCCESS) {
                content = result.data?.content.orEmpty()
                if (title.isEmpty()) {
                    title = result.data?.title.orEmpty()
                }
            }
            withContext(Dispatchers.Main) { callback(url) }
        }
    }
}
