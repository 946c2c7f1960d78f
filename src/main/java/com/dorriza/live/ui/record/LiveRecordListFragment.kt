/*
 * Shows live records as a paged list. loadPage asks the view model for one page, and every row
 * uses the same record layout, bound through the user and position variables. Tapping a row opens
 * that record's room.
 */
package com.dorriza.live.ui.record

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.live.BR
import com.dorriza.live.R
import com.dorriza.live.model.LiveRecord
import kotlinx.coroutines.flow.Flow

/**
 * The pages of live records (live_view_item_record); the app's screen extends it.
 */
abstract class LiveRecordListFragment : Hilt_LiveRecordListFragment<LiveRecord>() {

    protected val recordListModel: LiveRecordListModel by viewModels()

    /**
     * pageSize is not passed on, so the page size is whatever loadRecords uses.
     */
    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<LiveRecord>> =
        recordListModel.loadRecords(page)

    override fun getItemLayoutId(position: Int, data: LiveRecord): Int = R.layout.live_view_item_record

    override fun onBindData(binding: ViewDataBinding?, data: LiveRecord, position: Int) {
        binding?.setVariable(BR.user, data)
        binding?.setVariable(BR.position, position)
        // Runs the bindings now rather than on the next frame, so a recycled row never shows the
        // previous record.
        binding?.executePendingBindings()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Each time the model calls this lambda, the whole list is refreshed.
        recordListModel.loadVirtualAudienceSettings(this) { refresh() }
        // A tapped record opens its room
        getAdapter().setOnItemClickListener { adapter, _, position ->
            val record = adapter.getItemAt(position)
            requireContext().navigateTo("/live/live-page?roomId=${record.roomId}&recordId=${record.id}")
        }
    }
}
