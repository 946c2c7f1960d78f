/*
 * Loads two category lists from AppRepo, each wrapped in a SimpleTrans whose loader calls
 * getCategories: the "home_porcelain" list behind getBanner and the "identify" list behind
 * getInfo. Both are exposed as LiveData, and clear triggers both loaders again.
 */
package com.dorriza.yicui.app.ui.cell

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.Category
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

class AppModel @ViewModelInject constructor(app: Application, repo: AppRepo) :
        UIViewModel(app) {
    /**
     * Both requests pass the same second argument, 1; only the key string differs.
     */
    private val bannerResult = SimpleTrans.create<Any, Resource<List<Category>>> {
        repo.getCategories("home_porcelain",1)
    }

    private val infoResult = SimpleTrans.create<Any, Resource<List<Category>>> {
        repo.getCategories("identify",1)
    }

    fun getInfo(): LiveData<Resource<List<Category>>> {
        return infoResult.asLiveData()
    }

    fun getBanner(): LiveData<Resource<List<Category>>> {
        return bannerResult.asLiveData()
    }

    /**
     * Both loaders ignore the trigger value, so Unit is enough here.
     */
    fun clear(){
        bannerResult.trigger(Unit)
        infoResult.trigger(Unit)
    }
}
