/*
 * Holds the detail state for one content id and wraps each repository call in a SimpleTrans,
 * exposing its result as LiveData of Resource. Collect and like requests carry the target state
 * and map success to that state, so observers can apply it through updateCollectState and
 * updateLikeState. contentId is set by loadFromBundle and is read by the refresh, delete, collect
 * and like requests.
 */
package com.dorriza.content.ui.fragment.content

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.map
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Content
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class CtDetailModel @Inject constructor(
    app: Application,
    val repo: ContentRepo,
    commentRepo: CommentRepo
) : UIViewModel(app) {
    private val contentTrans = SimpleTrans.create { id: Long ->
        repo.getContentDetail(id)
    }
    private val deleteTrans = SimpleTrans.create { id: Long ->
        repo.deleteContent(id).map { resource -> resource.map { id } }
    }
    var contentId: Long = 0
    var commentShown = false
    var content: Content? = null
    /**
     * The lambda reads contentId when it runs, so it uses the latest id set by loadFromBundle.
     */
    private val collectTrans = SimpleTrans.create { curState: Int ->
        repo.collectOrNot(contentId, curState).map { resource ->
            resource.map { curState }
        }
    }
    private val likeTrans = SimpleTrans.create { curState: Int ->
        repo.likeOrNot(contentId, curState).map { resource ->
            resource.map { curState }
        }
    }
    val contentLiveData: LiveData<Resource<Content>>
        get() = contentTrans.asLiveData()
    val deleteLiveData: LiveData<Resource<Long>>
        get() = deleteTrans.asLiveData()

    val collectLiveData: LiveData<Resource<Int>>
        get() = collectTrans.asLiveData()

    val likeLiveData: LiveData<Resource<Int>>
        get() = likeTrans.asLiveData()

    // the state is 0 or 1; the request asks for the opposite one
    fun toggleCollect(curState: Int) {
        // abs(1 - 1) gives 0 and abs(0 - 1) gives 1.
        collectTrans.trigger(abs(curState - 1))
    }

    fun deleteContent() {
        deleteTrans.trigger(contentId)
    }

    fun toggleLike(curState: Int) {
        likeTrans.trigger(abs(curState - 1))
    }

    fun loadFromBundle(extra: Bundle) {
        // The id defaults to 0 when missing; the detail request starts before the serialized item
        // is read, so content holds the passed item until a result replaces it.
        contentId = extra.getLong("id", 0L)
        contentTrans.trigger(contentId)
        content = extra.getSerializable("item") as? Content
    }

    fun refreshContent() {
        contentTrans.trigger(contentId)
    }

    fun updateCollectState(state:Int?){
        content?.apply {
            collect = state?:0
            // Any state other than 1, null included, counts as removal: state 0 with collectCount
            // 5 leaves 4.
            if (state==1) collectCount++ else collectCount --
        }
    }
    fun updateLikeState(state:Int?){
        content?.apply {
            like = state?:0
            if (state==1) likeCount++ else likeCount --
        }
    }
}
