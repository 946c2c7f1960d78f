/*
 * Holds the query state for the fans list: room id, sort field and direction, and the chosen
 * month. The date setter keeps dateText in step for the bound header. fetchPage reads all of this
 * state when it is called, so callers change the state first and then reload.
 */
package com.dorriza.yicui.ui.fragment.fansdata

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.ktx.formatIsoGmt
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.month
import com.dorriza.base.ktx.year
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.R
import com.dorriza.yicui.api.repo.AppRepo
import com.dorriza.yicui.model.FansData
import kotlinx.coroutines.flow.Flow
import java.util.Date

class FansModel(private val app: Application, private val repo: AppRepo) : UIViewModel(app) {

    var roomId = 0L
    var sortField: String? = null
    var sortOrder: String = "desc"

    // Same field again flips desc to asc; anything else starts at desc.
    fun toggleSort(field: String) {
        // Trace: starting from null and desc, toggling "view_duration" gives desc, again gives
        // asc, and a third time gives desc. Switching to "order_amount" resets to desc.
        sortOrder = if (field == sortField && sortOrder == "desc") "asc" else "desc"
        sortField = field
    }

    /**
     * The initializer does not run the setter, so dateText is seeded separately below.
     */
    var date: Date = Date()
        set(value) {
            field = value
            dateText.set(
                if (value.month == Date().month && value.year == Date().year) {
                    app.getStringRes(R.string.current_month)
                } else {
                    value.formatWithDefaults("yyyy-MM")
                }
            )
        }

    val dateText = ObservableField<String>(app.getStringRes(R.string.current_month))

    fun fetchPage(page: Int): Flow<PageResultImpl<FansData>> {
        // sortBy is null until the first toggleSort call.
        return repo.getFansRoomPage(
            date = date.formatIsoGmt(),
            roomId = roomId,
            page = page,
            sort = sortOrder,
            sortBy = sortField
        )
    }

}
