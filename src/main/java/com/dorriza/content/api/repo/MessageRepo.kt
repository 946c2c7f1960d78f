/*
 * Loads the three content-message pages (likes and collects, @-mentions, comments) from
 * ContentMsgService and turns each wire item into its app model. Every method passes the service's
 * page flow through pageOnError, typed with the wire item and page classes, then maps each page
 * with mapPageResultImpl and a per-item converter. Comment pages reuse CommentRepo.toComment. The
 * two private converters here reuse CommentRepo and ContentRepo for the nested comment and
 * content.
 */
package com.dorriza.content.api.repo

import android.content.Context
import com.dorriza.base.ktx.mapPageResultImpl
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.content.api.service.ContentMsgService
import com.dorriza.content.model.AtMode
import com.dorriza.content.model.CollectAndLike
import com.dorriza.content.model.Comment
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.content.model.modelPO.CollectAndLikePO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 内容消息：点赞收藏、@ 与评论消息的列表。
 */
class MessageRepo(context: Context) : BaseRepo(context) {

    private val service: ContentMsgService by findService()

    fun getCollectAndLikePage(page: Int): Flow<PageResult<CollectAndLike>> =
        service.getCollectAndLike(page).pageOnError<CollectAndLikePO, PageResultImpl<CollectAndLikePO>>()
            .map { it.mapPageResultImpl(::toCollectAndLike) }

    fun getAtPage(page: Int): Flow<PageResult<AtMode>> =
        service.getAtPage(page).pageOnError<AtPO, PageResultImpl<AtPO>>()
            .map { it.mapPageResultImpl(::toAtMode) }

    fun getCommentPage(page: Int): Flow<PageResult<Comment>> =
        service.getCommentPage(page).pageOnError<com.dorriza.content.model.modelPO.CommentPO, PageResultImpl<com.dorriza.content.model.modelPO.CommentPO>>()
            .map { it.mapPageResultImpl(CommentRepo::toComment) }

    /**
     * A nested comment or content is converted only when present, so a missing one stays null
     * rather than becoming an empty model.
     */
    private fun toCollectAndLike(po: CollectAndLikePO) = CollectAndLike().apply {
        comment = po.comment?.let(CommentRepo::toComment)
        content = po.content?.let(ContentRepo::toContent)
        contentId = po.contentId
        // The raw content type goes through ContentType.getType, the same lookup toAtMode uses.
        contentType = ContentType.getType(po.contentType)
        status = po.status
        targetId = po.targetId
        // A missing target type becomes "none" here, while toAtMode falls back to "content" for
        // the same case.
        targetType = po.targetType ?: "none"
        targetUserId = po.targetUserId
        type = po.type ?: ""
        userId = po.userId
        // Every item without a user shares the single ContentUser.noneUser instance, so writing to
        // one of them changes all of them.
        user = po.user ?: ContentUser.noneUser
    }

    /**
     * Fills the same fields as toCollectAndLike except status, type and userId, which this model
     * does not set.
     */
    private fun toAtMode(po: AtPO) = AtMode().apply {
        comment = po.comment?.let(CommentRepo::toComment)
        content = po.content?.let(ContentRepo::toContent)
        contentId = po.contentId
        contentType = ContentType.getType(po.contentType)
        targetUserId = po.targetUserId
        targetId = po.targetId
        targetType = po.targetType ?: "content"
        user = po.user ?: ContentUser.noneUser
    }
}
