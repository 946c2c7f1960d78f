/*
 * Exposes notices one page at a time as a Flow from the notice service, passed through
 * pageOnError, with 20 items per page unless pageSize says otherwise.
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.im.api.service.NoticeService
import com.dorriza.im.model.po.NoticePO
import kotlinx.coroutines.flow.Flow

class NoticeRepo(context: Context) : BaseRepo(context) {

    private val noticeService by findService<NoticeService>()

    fun listNoticePage(page: Int, pageSize: Int = 20): Flow<PageResult<NoticePO>> =
        noticeService.listNoticePage(page, pageSize).pageOnError()
}
