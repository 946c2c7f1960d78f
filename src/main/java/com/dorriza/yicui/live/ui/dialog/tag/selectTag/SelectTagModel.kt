/*
 * Keeps the query state for tag selection and talks to TagRepo to load manual tags and to bind
 * chosen tags to a user. userId and roleId are set from fragment arguments, and keyword is set
 * from the search box.
 */
package com.dorriza.yicui.live.ui.dialog.tag.selectTag

import android.app.Application
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.model.form.LiveTagInfoForm

class SelectTagModel(app: Application, val repo: TagRepo) : UIViewModel(app) {

    var userId: Long = 0

    var roleId: Long = 0

    /**
     * Empty at first, so the first load sends an empty name.
     */
    var keyword = ""

    /**
     * Never cleared, so ids build up across reloads and taps.
     */
    val selectedIds = mutableListOf<Long>()

    /**
     * With a null recordId nothing is sent. Otherwise tags with ids 3 and 7 are sent as [3, 7]
     * with userId. body runs only on SUCCESS, and any other status shows the response message.
     */
    fun addUserWithTag(recordId: Long?, ids: List<Tag>, body: () -> Unit) {
        if (recordId == null) {
            dispatchToast("缺少数据")
            return
        }
        launchApi {
            val response = repo.addTagUser(
                LiveTagInfoForm(
                    recordId,
                    ids.map { it.id },
                    userId = userId
                )
            )
            if (response.status == SUCCESS) {
                body()
                return@launchApi
            } else {
                dispatchToast(response.message)
            }
        }
    }


    suspend fun getTagList(): Resource<List<Tag>> {
        val response = repo.getTagList(
            "manual",
            tagUserId = userId,
            name = keyword,
            roleId = roleId
        )
        // On each load, the ids of tags that are already bound are appended to selectedIds if not already present.
        response.data?.forEach {
            if (it.isBinding() && it.id !in selectedIds) {
                selectedIds.add(it.id)
            }
        }
        // Hands the data on unchanged.
        return response.map { it }
    }
}
