/*
 * Maps each item of every page the repository emits through Notice.from, so the fragment gets
 * display-ready notices.
 */
package com.dorriza.im.ui.fragment.notice

import android.app.Application
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.NoticeRepo
import com.dorriza.im.model.Notice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NoticeModel(app: Application, private val repo: NoticeRepo) : UIViewModel(app) {

    fun loadNotices(page: Int, pageSize: Int): Flow<PageResult<Notice>> =
        repo.listNoticePage(page, pageSize).map { result -> result.mapPageResult { Notice.from(it) } }
}
