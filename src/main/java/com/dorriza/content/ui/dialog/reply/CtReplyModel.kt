/*
 * Loads one comment by id through CommentRepo and keeps the id for the dialog's child pages.
 */
package com.dorriza.content.ui.dialog.reply

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.model.Comment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 一条评论的回复页：评论本身
 */
@HiltViewModel
class CtReplyModel @Inject constructor(app: Application, private val commentRepo: CommentRepo) : UIViewModel(app) {

    /**
     * Read-only from outside; only loadComment changes it, just before the request starts.
     */
    var commentId = 0L
        private set

    private val detailTrans = SimpleTrans.create { id: Long -> commentRepo.getCommentDetail(id) }

    val commentDetail: LiveData<Resource<Comment>>
        get() = detailTrans.asLiveData()

    fun loadComment(id: Long) {
        commentId = id
        // Each trigger starts a getCommentDetail request, and its result appears in commentDetail.
        detailTrans.trigger(id)
    }
}
