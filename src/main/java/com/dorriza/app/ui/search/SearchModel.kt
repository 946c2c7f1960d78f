package com.dorriza.app.ui.search

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 搜索页状态：输入框文字，准备页和结果页的路由
 * (the component hands it the app repo; the search pages do the querying)
 */
class SearchModel(app: Application, @Suppress("UNUSED_PARAMETER") appRepo: AppRepo) : UIViewModel(app) {
    val searchText = ObservableField<String>()
    var readyPath: String? = null
    var resultPath: String? = null
}
