/*
 * Keeps the role id and type set by the fragment and saves a tag by handing TagRepo a copy of the
 * form with the stored role id.
 */
package com.dorriza.yicui.live.ui.dialog.tag.addTag

import android.app.Application
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.form.TagForm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddTagModel @Inject constructor(
    app: Application,
    private val repo: TagRepo,
):UIViewModel(app) {
    /**
     * Stays 0 until the fragment sets it from its arguments.
     */
    var roleId : Long = 0L
    var type : String = ""

    /**
     * 保存标签
     */
    suspend fun saveTag(form: TagForm): Resource<Any?> = repo.addTag(form.copy(roleId = roleId))


}
