/*
 * Supplies a column's modules as the LiveData resource returned by AppRepo.getModules; the view
 * model keeps no state of its own.
 */
package com.dorriza.app.ui.cell.module

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.Module
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 栏目的功能模块
 */
class ModuleModel(app: Application, private val repo: AppRepo) : UIViewModel(app) {
    fun getModules(columnId: Long): LiveData<Resource<List<Module>>> = repo.getModules(columnId)
}
