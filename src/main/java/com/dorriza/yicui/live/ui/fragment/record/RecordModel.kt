/*
 * Backs the live record screens: it toggles following for a record's live room, exposes the paged
 * ended-record source, and checks whether any records are currently live.
 */
package com.dorriza.yicui.live.ui.fragment.record

import android.app.Application
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveStatus
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class RecordModel @Inject constructor(
    app: Application,
    private val liveRepo: LiveRepo,
    private val lrRepo: LiveRoomRepo,
) :
    UIViewModel(app) {

    /**
     * Stays true until checkHasLiveRecord runs.
     */
    var hasLiveRecord: Boolean = true

    fun followOrNot(data: LiveRecord, body: (Boolean) -> Unit) {
        launchApi {
            // A null liveRoom counts as not followed; the current state is sent to the repo, and
            // only on success does the callback receive the flipped value.
            val isFollow = data.liveRoom?.isFollow == 1
            val res = lrRepo.followLiveRoomOrNot(data.roomId, isFollow)
            if (res.status == SUCCESS) {
                body(!isFollow)
            }
        }
    }

    /**
     * 推荐的直播记录：已结束的直播，每页 15 条
     */
    fun recommendRecords(page: Int) = liveRepo.listRecords(LiveStatus.end, page)

    /**
     * Fetches the first 15 living records. On each emission it sets the flag when the total is
     * non-zero or data is present, then calls h.
     */
    suspend fun checkHasLiveRecord(h: () -> Unit) {
        liveRepo.listRecords(LiveStatus.living, 1, 15).collectLatest { f ->
            hasLiveRecord = f.getTotal() != 0 || !f.data.isNullOrEmpty()
            h.invoke()
        }
    }
}
