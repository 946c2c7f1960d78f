/*
 * Holds the role id and the comma-separated selected ids taken from the arguments, and passes them
 * to repo.getSelectSpus for each page.
 */
package com.dorriza.mall.ui.fragment.spuselect

import android.app.Application
import android.os.Bundle
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.model.MallSelectSpu
import kotlinx.coroutines.flow.Flow

class SpuSelectModel(
    app: Application,
    private val repo: MallRepo
) : UIViewModel(app) {

    private var roleId = 0L

    private var selectIds = ""

    fun loadPage(page: Int): Flow<PageResult<MallSelectSpu>> {

        return repo.getSelectSpus(roleId, page, splitSelectIds())
    }

    private fun splitSelectIds(): Array<String> {
        // An empty selectIds yields a one-element array holding an empty string, not an empty
        // array, while 3,7 yields two elements.
        return selectIds.split(",").toTypedArray()
    }

    fun parseArguments(bundle: Bundle) {
        // Missing keys default to 0L and to an empty string.
        this.roleId = bundle.getLong("roleId", 0L)
        this.selectIds = bundle.getString("selectIds", "")
    }

}
