/*
 * Keeps the filters for one tag list and turns them into repository calls. fetchTags reads them on
 * each page request, and deleteTag removes one tag and reports how it went.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager

import android.app.Application
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.Tag
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ManagerModel @Inject constructor(app: Application, private val repo: TagRepo) : UIViewModel(app) {


    var roleId: Long = 0

    var recordId: Long = 0

    var keyword: String = ""

    var type: String = ""

    /**
     * Reads type, keyword and roleId at call time, so they must be set before paging. Page size is
     * always 15.
     */
    fun fetchTags(page: Int): Flow<PageResultImpl<Tag>> = repo.pageTags(page, 15, type, 0, keyword, roleId)

    fun deleteTag(id: Long, onSuccess: () -> Unit) {
        launchApi {
            val res = repo.deleteTag(id)
            // The callback runs only on SUCCESS, ERROR shows a toast, and any other status does
            // nothing.
            if (res.status == SUCCESS) {
                onSuccess()
            }
            if (res.status == ERROR) {
                dispatchToast(res.message)
            }
        }
    }

}
