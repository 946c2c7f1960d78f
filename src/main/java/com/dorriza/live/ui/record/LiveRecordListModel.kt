/*
 * Supplies paged live records for the current status, and scales audience counts by a multiplier
 * read from the server's virtual-audience settings. Until those settings load, the multiplier
 * stays 1.
 */
package com.dorriza.live.ui.record

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveStatus
import kotlinx.coroutines.flow.Flow

class LiveRecordListModel(
    app: Application,
    val liveRepo: LiveRepo,
    private val handler: RequestHandler
) : UIViewModel(app) {

    var status = LiveStatus.living
    var audienceMultiple = 1

    /**
     * Each call asks the repository for one page, using whatever status is set at that moment.
     */
    fun loadRecords(page: Int): Flow<PageResultImpl<LiveRecord>> = liveRepo.listRecords(status, page)

    fun loadVirtualAudienceSettings(lifecycleOwner: LifecycleOwner, body: () -> Unit) {
        // The body callback runs only when the response code is 0. On any other code nothing is
        // updated and body is never called.
        handler.request("/sys/setting?key=live.virtual_audience").observe(lifecycleOwner) {
            val code = it.getInt("code")
            val message = it.getString("message")
            if (code == 0) {
                val data = it.getString("data")
                // The data field is itself a JSON string, so it is parsed a second time into a
                // string-to-string map.
                val settings = getGson().fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
                // A missing key sets the multiplier to 0, which makes every computed audience
                // equal to its index. A non-numeric value makes toInt throw.
                audienceMultiple = settings["live_audience_multiple"]?.toInt() ?: 0
                val minInitial = settings["live_audience_min_initial"]?.toInt() ?: 0
                val maxInitial = settings["live_audience_max_initial"]?.toInt() ?: 0
                body()
            }
        }
    }

    fun computeVirtualAudience(audience: Int, index: Int): Int {
        // Example: audience 10, multiplier 3 and index 2 give 10 * 3 + 2 = 32.
        return audience * audienceMultiple + index
    }
}
