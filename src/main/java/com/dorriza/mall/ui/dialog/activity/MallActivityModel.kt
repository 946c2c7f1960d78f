/*
 * Holds the activity-list query (ids, types, list kind and sort) and turns it into repository page
 * requests. The fragment sets the public fields from its arguments before loading, and the sort
 * changes only through toggleSort.
 */
package com.dorriza.mall.ui.dialog.activity

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.model.MallActivity
import kotlinx.coroutines.flow.Flow

class MallActivityModel(app: Application, private val repo: MallRepo) : UIViewModel(app) {

    var recordId: Long = 0
    var activityType: String = ""
    var ownerType: String = ""
    var ownerId: Long? = null
    var sortOrder: String = "desc"
        private set
    var sortColumn: Int = 0
        private set
    var listType: String = ""

    val headerLabel = ObservableField<String>()
    val firstLabel = ObservableField<String>()
    val secondLabel = ObservableField<String>()
    val amountLabel = ObservableField<String>()

    fun toggleSort(column: Int) {
        // Clicking the current column while it sorts descending switches to ascending; any other
        // click goes back to descending. For example, column 2 goes desc → asc → desc, and a click
        // on column 0 then gives 0 desc.
        sortOrder = if (column == sortColumn && sortOrder == "desc") "asc" else "desc"
        sortColumn = column

    }

    fun loadPage(page: Int): Flow<PageResult<MallActivity>> {
        return repo.getActivityPage(recordId, activityType, ownerId, ownerType, sortOrder, sortColumn, listType, page)
    }
}
