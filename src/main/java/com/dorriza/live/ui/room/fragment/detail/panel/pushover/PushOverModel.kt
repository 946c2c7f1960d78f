/*
 * Fetches a live record's summary by id and turns it into labelled display entries. getRecord runs
 * the repository call inside launchApi. On success it stores the returned record in the observable
 * field and passes the built list to the caller's callback. On any other status, nothing is stored
 * and the callback is never invoked.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.pushover

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.R
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveData
import com.dorriza.live.model.LiveRecord
import javax.inject.Inject

class PushOverModel @Inject constructor(app: Application, private val repo: LiveRoomRepo) :
    UIViewModel(app) {
    /**
     * Set only after a successful fetch and never cleared here; the layout bound to this model can
     * observe it.
     */
    val record = ObservableField<LiveRecord>()
    fun getRecord(recordId: Long, liveData: (List<LiveData>) -> Unit) {
        launchApi {
            val it = repo.getRecordInfo(recordId)
            // A non-success response ends the call silently, leaving the previous record value in
            // place.
            if (it.status == SUCCESS) {
                record.set(it.data)
                val list = arrayListOf<LiveData>()
                // If the response data is null, each value below renders as the text "null" rather
                // than being skipped.
                // Always exactly five entries, in fixed order: online, comments, likes, orders,
                // amount.
                list.add(
                    LiveData(
                        "${it.data?.onlineCount}",
                        getBaseApp().getStringRes(R.string.live_on_live_count)
                    )
                )
                list.add(
                    LiveData(
                        "${it.data?.commentCount}",
                        getBaseApp().getStringRes(R.string.live_comment_count)
                    )
                )
                list.add(
                    LiveData(
                        "${it.data?.likeCount}",
                        getBaseApp().getStringRes(R.string.live_like_count)
                    )
                )
                list.add(
                    LiveData(
                        "${it.data?.orderCount}",
                        getBaseApp().getStringRes(R.string.live_order_count)
                    )
                )
                list.add(
                    LiveData(
                        "${it.data?.orderAmount}",
                        getBaseApp().getStringRes(R.string.live_transaction_amount_count)
                    )
                )
                // Each call builds a new list, so the receiver can keep or copy it without it
                // changing later.
                liveData(list)
            }
        }
    }
}
