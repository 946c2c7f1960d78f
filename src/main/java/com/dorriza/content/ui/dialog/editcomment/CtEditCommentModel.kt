/*
 * Checks the comment text and starts publish or reply requests through CommentRepo, exposing each
 * request's result as LiveData. Blank text shows a toast and sends nothing. A reply aimed at a
 * Comment is first resolved to the comment that heads its thread.
 */
package com.dorriza.content.ui.dialog.editcomment

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.R
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.model.Comment
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 写评论：对内容发表评论，或回复一条评论；空的文字不发送
 */
@HiltViewModel
class CtEditCommentModel @Inject constructor(app: Application, private val commentRepo: CommentRepo) :
    UIViewModel(app) {

    /**
     * Each request value goes to commentRepo.publishComment, and its result appears in
     * publishResult.
     */
    private val publishTran = coroutineTran { from: CommentPublishFrom -> commentRepo.publishComment(from) }
    /**
     * The comment id and the body travel together as one Pair, because a request takes a single
     * value.
     */
    private val replyTran = coroutineTran { request: Pair<Long, CommentReplyFrom> ->
        commentRepo.replyComment(request.first, request.second)
    }

    /** 发表的评论 */
    val publishResult: LiveData<Resource<Comment>>
        get() = publishTran

    /** 发表的回复 */
    val replyResult: LiveData<Resource<Comment>>
        get() = replyTran

    fun publish(contentId: Long, text: String?, atUsers: List<Long>? = null) {
        // isNullOrBlank catches null, empty and whitespace-only text such as "  ".
        if (text.isNullOrBlank()) {
            dispatchToast(getString(R.string.content_comment_empty))
            return
        }
        // After the check, text is smart-cast to a non-null String, as CommentPublishFrom
        // requires.
        publishTran.request(CommentPublishFrom(contentId, text, atUsers))
    }

    /** 回复 [target]：回复挂在它所属的评论下，被回复的是它的作者 */
    fun reply(target: Comment, text: String?) {
        // For example, a comment with id 42 and parentId 7 is replied to under comment 7, and a
        // comment with parentId 0 and id 7 also goes to 7. The replied-to user is always the
        // target's userId.
        reply(if (target.parentId != 0L) target.parentId else target.id, text, target.userId)
    }

    /** 回复评论 [commentId]；[replyUserId] 为空时回复的是它的作者 */
    fun reply(commentId: Long, text: String?, replyUserId: Long? = null) {
        if (text.isNullOrBlank()) {
            dispatchToast(getString(R.string.content_comment_empty))
            return
        }
        // replyUserId may stay null, and then it is sent as null in CommentReplyFrom.
        replyTran.request(commentId to CommentReplyFrom(text, replyUserId))
    }
}
