/*
 * Loads and changes comments and their replies through CommentService, turning each CommentPO in a
 * result into a Comment with DataCopy.copy. Detail, like and delete results go through mapResource
 * and are exposed as LiveData. Comment and reply lists stay Flows of pages, converted by
 * toCommentPage, while publish and reply are suspend calls that return a Resource directly.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapPageResultImpl
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.toResource
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.CommentService
import com.dorriza.content.model.Comment
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 评论仓库：评论与回复的列表、详情、点赞、发表、回复与删除。
 */
class CommentRepo(context: Context, val requestHandler: RequestHandler) : BaseRepo(context) {

    private val service: CommentService by findService()

    /**
     * The inner result is mapped to a Comment before mapResource. asLiveData then turns the Flow
     * into LiveData that collects while it is observed.
     */
    fun getCommentDetail(commentId: Long): LiveData<Resource<Comment>> =
        service.getComment(commentId).map { it.mapResult(::toComment) }.mapResource().asLiveData()

    /**
     * Comments of one content item, one page per call. Each page passes through pageOnError before
     * its items are converted.
     */
    fun getCommentList(contentId: Long, page: Int): Flow<PageResult<Comment>> =
        service.getCommentList(contentId, page).toCommentPage()

    /**
     * Same page handling as getCommentList, but keyed by the parent comment's id.
     */
    fun getReplyList(commentId: Long, page: Int): Flow<PageResult<Comment>> =
        service.getReplyCommentList(commentId, page).toCommentPage()

    /** status 0=取消点赞， 1=点赞 */
    fun likeOrNot(commentId: Long, status: Int): LiveData<Resource<Any>> =
        service.likeComment(commentId, status).mapResource().asLiveData()

    fun deleteComment(commentId: Long): LiveData<Resource<Any>> =
        service.deleteComment(commentId).mapResource().asLiveData()

    /**
     * Suspends for the request. The converted result goes through toResource rather than a Flow
     * and LiveData.
     */
    suspend fun publishComment(from: CommentPublishFrom): Resource<Comment> =
        service.publishComment(from).mapResult(::toComment).toResource()

    suspend fun replyComment(commentId: Long, from: CommentReplyFrom): Resource<Comment> =
        service.replyComment(commentId, from).mapResult(::toComment).toResource()

    /**
     * Used by both list methods, so comment pages are converted in one place. The type arguments
     * fix pageOnError to pages of CommentPO.
     */
    private fun Flow<PageResultImpl<CommentPO>>.toCommentPage(): Flow<PageResult<Comment>> =
        pageOnError<CommentPO, PageResultImpl<CommentPO>>().map { it.mapPageResultImpl(::toComment) }

    companion object {
        /**
         * The method reference target for every conversion in this repo. Because it lives in the
         * companion, it needs no repo instance.
         */
        fun toComment(po: CommentPO): Comment = DataCopy.copy(po)
    }
}
