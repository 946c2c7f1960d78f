/*
 * A paged list of the notices from NoticeModel. A tap on a row opens the notice's targetPath when
 * it has one.
 */
package com.dorriza.im.ui.fragment.notice

import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.im.R
import com.dorriza.im.model.Notice
import kotlinx.coroutines.flow.Flow

/**
 * The notices the service accounts pushed, newest first; a tap opens the notice's target.
 */
open class ImNoticeFragment : Hilt_ImNoticeFragment<Notice>() {

    private val viewModel: NoticeModel by viewModels()

    init {
        // Registered in init, before any view exists, on the adapter the base class provides.
        getAdapter().setOnItemClickListener { adapter, _, position ->
            val path = adapter.getItemAt(position).targetPath
            // A row whose path is null or empty does nothing on tap.
            if (!path.isNullOrEmpty()) requireContext().navigateTo(path)
        }
    }

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<Notice>> = viewModel.loadNotices(page, pageSize)

    override fun getItemLayoutId(position: Int, data: Notice): Int = R.layout.im_view_item_notice
}
