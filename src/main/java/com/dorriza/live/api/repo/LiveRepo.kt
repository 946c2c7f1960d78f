/*
 * Exposes live-stream data through three delegated service interfaces. Anchor lookup returns a
 * plain nullable value, and record listing passes a paged Flow straight through. Fetching report
 * types and submitting a report both return Resource results, with report types reshaped into
 * BottomListItem entries.
 */
package com.dorriza.live.api.repo

import android.content.Context
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.withApiContext
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.live.api.LiveRecordService
import com.dorriza.live.api.LiveReportService
import com.dorriza.live.api.LiveRoomService
import com.dorriza.live.model.LiveAnchor
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.model.LiveReport
import com.dorriza.live.model.form.LiveReportForm
import com.dorriza.ui.model.BottomListItem
import kotlinx.coroutines.flow.Flow

class LiveRepo(context: Context) : BaseRepo(context) {

    internal val service by findService<LiveRecordService>("")
    internal val roomService by findService<LiveRoomService>("")
    val reportService by findService<LiveReportService>("")


    suspend fun getAuchor(): LiveAnchor? = withApiContext {
        roomService.getAnchor()
    }


    /**
     * Not suspending: the service Flow is returned unchanged, so paging and error handling are
     * left to the collector; size defaults to 15.
     */
    fun listRecords(status: LiveStatus, page: Int, size: Int = 15): Flow<PageResultImpl<LiveRecord>> {
        return service.getRecordPage(status, page, size)
    }

    suspend fun getReportDatas(type: String = "live"): Resource<List<BottomListItem>> {
        return withApiContextResource {
            reportService.getReportTypes(type).mapResult { datas: List<LiveReport> ->
                datas.map {
                    // Null name, business or targetType become empty strings, so every LiveReport
                    // maps to an item.
                    BottomListItem(
                        it.name ?: "", it.business ?: "", it.targetType ?: ""
                    ).apply {
                        // The id is not a constructor argument, so it is copied onto the item
                        // after construction.
                        this.id = it.id
                    }
                }
            }

        }
    }


    /**
     * The submission outcome is returned as a Resource of Any built by withApiContextResource.
     */
    suspend fun report(form: LiveReportForm): Resource<Any> {
        return withApiContextResource {
            reportService.submitReport(form)
        }
    }
}
