/*
 * Keeps the record and tag ids set by the fragment and forwards each request to TagRepo with them.
 * fetchTag and saveTag suspend and hand the Resource back to the caller to check. deleteUser runs
 * inside launchApi and reports back through its callback or a toast. pageTagUsers always asks the
 * repo for pages of 15.
 */
package com.dorriza.yicui.live.ui.dialog.tag.editTag

import android.app.Application
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.model.form.TagForm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditTagModel @Inject constructor(app: Application, private val repo: TagRepo):UIViewModel(app) {

    /**
     * Both ids are 0 until the fragment's handleArguments sets them.
     */
    var recordId = 0L
    var tagId = 0L

    /**
     * body is called only on SUCCESS. On any other status the server message is shown as a toast
     * instead.
     */
    fun deleteUser(id:Long,body:()->Unit){
        launchApi {
            repo.deleteUser(id).run {
                if(status == SUCCESS){
                    body()
                }else{
                    dispatchToast(message)
                }
            }
        }
    }

    suspend fun fetchTag():Resource<Tag>{
        return repo.tagInfo(tagId)
    }

    fun pageTagUsers(page:Int) = repo.pageTagInfos(page,15,recordId,tagId)

    suspend fun saveTag(tagForm: TagForm): Resource<Any?> {
        return repo.editTag(tagId,tagForm)
    }
}
