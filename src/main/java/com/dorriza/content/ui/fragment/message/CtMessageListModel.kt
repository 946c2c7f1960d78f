/*
 * Loads one page of messages for a MessageType from MessageRepo and maps each entry to a
 * ContentMessage row, so every list fragment binds a single row type. The at and comment types
 * each have their own repository call. Every other type, like_collect included, goes to the
 * collect-and-like page. Each emitted PageResult is converted item by item with mapPageResult.
 */
package com.dorriza.content.ui.fragment.message

import android.app.Application
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.MessageRepo
import com.dorriza.content.model.ContentMessage
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.MessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 点赞收藏、@ 与评论三种消息列表，各自转成 ContentMessage 行
 */
@HiltViewModel
class CtMessageListModel @Inject constructor(
    app: Application,
    private val messageRepo: MessageRepo,
    private val commentRepo: CommentRepo
) : UIViewModel(app) {

    /**
     * page is passed to the repository unchanged.
     */
    fun loadPage(type: MessageType, page: Int): Flow<PageResult<ContentMessage>> = when (type) {
        MessageType.at -> messageRepo.getAtPage(page).map { result ->
            result.mapPageResult {
                // Takes the image from the item, leaves the time null and carries over the like
                // flag.
                ContentMessage(MessageType.at, it.user, it.getContent(), it.getImage(), null, it.isLike())
            }
        }
        MessageType.comment -> messageRepo.getCommentPage(page).map { result ->
            result.mapPageResult { comment ->
                val user = ContentUser().apply {
                    // Falls back to the comment's own userId when the nested user is missing;
                    // nickname and avatar then stay null.
                    id = comment.user?.id ?: comment.userId
                    nickname = comment.user?.nickname
                    avatar = comment.user?.avatar
                }
                // Comments have no image; createTime and like come straight from the comment.
                ContentMessage(MessageType.comment, user, comment.content, null, comment.createTime, comment.like)
            }
        }
        else -> messageRepo.getCollectAndLikePage(page).map { result ->
            result.mapPageResult {
                // Compares the raw type string with the enum name: a match yields collect, and
                // anything else, null included, yields like.
                val kind = if (it.type == MessageType.collect.name) MessageType.collect else MessageType.like
                // The text is the liked comment's content, or else the content title, or null when
                // both are missing; no like flag is passed.
                ContentMessage(kind, it.user, it.comment?.content ?: it.content?.title, it.getImage(), null)
            }
        }
    }
}
