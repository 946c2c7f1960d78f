/*
 * Holds the category list for the tab cell. categoryTrans wraps the repository call, reload fires
 * it with a null argument, and categories exposes each result as LiveData.
 */
package com.dorriza.mall.ui.cell.sputab

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.model.MallCategory

class MallCategoryModel(app: Application, mallRepo: MallRepo): UIViewModel(app) {
    private val categoryTrans=SimpleTrans.create { _: Any? -> mallRepo.getCategories()  }

    val categories:LiveData<List<MallCategory>>
        get() = categoryTrans.asLiveData()


    fun reload() {
        categoryTrans.trigger(null)
    }

}
