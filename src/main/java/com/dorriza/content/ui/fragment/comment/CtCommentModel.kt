/*
 * Keeps the state for the comment list screen: the id being shown, a location string that picks
 * replies or comments, and the row waiting for a like redraw. Page loads return CommentRepo flows
 * directly. Like and detail requests go through SimpleTrans triggers, and their results are read
 * from LiveData. The fragment sets the location and id before refreshing, and sets the pending
 * position before calling likeComment.
 */
package com.dorriza.content.ui.fragment.comment

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.model.Comment
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class CtCommentModel @Inject constructor(app: Application, private val commentRepo: CommentRepo) : UIViewModel(app) {

    /**
     * This stays 0 until setCommentId is called. It is the default id for likeComment and
     * loadCommentDetail.
     */
    private var commentId = 0L

    /**
     * Only the exact string "reply" selects the reply list; any other value loads the comment
     * list.
     */
    private var commentLocation = "reply"

    /**
     * -1 means no row is waiting for a like result.
     */
    private var pendingScrollPosition = -1

    /**
     * Each trigger fetches the detail for that id; results arrive through getCommentDetail.
     */
    private val commentDetailTrans = SimpleTrans.create<Long,Resource<Comment>> {
        getCommentRepo().getCommentDetail(it)
    }

    fun getCommentDetail(): LiveData<Resource<Comment>> = commentDetailTrans.asLiveData()

    fun loadCommentsPage(page:Int): Flow<PageResult<Comment>> = commentRepo.getCommentList(commentId,page)

    fun getCommentLocation() = commentLocation

    /**
     * Each trigger pairs a comment id with the target like state.
     */
    private val likeOrNotTrans = SimpleTrans.create<Pair<Long,Int>,Resource<Any>> {
        getCommentRepo().likeOrNot(it.first,it.second)
    }

    fun getLikeResult(): LiveData<Resource<Any>> = likeOrNotTrans.asLiveData()

    fun loadPageForLocation(page: Int): Flow<PageResult<Comment>> {
        // For example, "reply" calls getReplyList(commentId, page), and "comment" calls
        // getCommentList(commentId, page).
        if(commentLocation == "reply"){
            return loadReplyPage(page)
        }
        return loadCommentsPage(page)
    }

    fun getPendingScrollPosition(): Int {
        return pendingScrollPosition
    }

    fun loadReplyPage(page: Int): Flow<PageResult<Comment>> {
        return commentRepo.getReplyList(commentId,page)
    }

    fun getCommentId(): Long {
        return commentId
    }

    private val observableCount = ObservableInt()

    fun getObservableCount() = observableCount

   private var selectedComment:Comment? = null

    fun getComment() = selectedComment

    fun setComment(comment: Comment?) {
        selectedComment = comment
    }

    fun getCommentRepo() = commentRepo

    fun likeComment(like:Int ,commentId: Long = this.commentId){
        //切换点赞状态：1 -> 0，0 -> 1
        val (first, second) = commentId to abs(like-1)
        likeOrNotTrans.trigger(Pair(first,second))
    }

    fun setPendingScrollPosition(i: Int) {
        pendingScrollPosition = i
    }

    /**
     * Without an argument, this fetches the detail for the stored commentId.
     */
    fun loadCommentDetail(commentId: Long =  this.commentId){
        commentDetailTrans.trigger(commentId)
    }

    fun setCommentLocation(commentLocation: String) {
        this.commentLocation = commentLocation
    }
    fun setCommentId(id: Long) {
        this.commentId = id
    }


}
