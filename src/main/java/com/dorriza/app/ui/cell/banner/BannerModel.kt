/*
 * Supplies the banners of a location, with an optional column id, as the LiveData resource from
 * AppRepo.getCategories; the view model keeps no state of its own.
 */
package com.dorriza.app.ui.cell.banner

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.Category
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 某位置的banner
 */
class BannerModel(app: Application, private val repo: AppRepo) : UIViewModel(app) {
    fun getBanners(location: String, columnId: Long?): LiveData<Resource<List<Category>>> =
        repo.getCategories(location, columnId)
}
