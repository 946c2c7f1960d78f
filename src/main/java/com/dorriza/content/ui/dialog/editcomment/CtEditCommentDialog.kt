/*
 * A comment input dialog that picks its target from its arguments and sends through
 * CtEditCommentModel. initArguments sets the hint and a submit guard that routes the text to reply
 * or publish. onCreateContentView watches both results; on success it posts an event with the
 * returned comment and dismisses. The dialog supplies its own component manager and view-model
 * factory, so the model can be built with its injected repository.
 */
package com.dorriza.content.ui.dialog.editcomment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.observeResource
import com.dorriza.content.R
import com.dorriza.content.model.Comment
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.from.CommentBotFrom
import com.dorriza.ui.dialog.EditDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * 写评论：回复一条评论（"editComment"），或从评论底栏（"commentBotFrom"）评论内容、回复评论；
 * 发出后通知评论列表（updateComment / updateReply 与 editComment）并关闭，空的文字不发送
 */
@Route(path = "/content/edit-comment-dialog")
class CtEditCommentDialog : EditDialog(), GeneratedComponentManagerHolder {

    private val editModel by viewModels<CtEditCommentModel>()

    /** 弹窗的组件：它的 view model 由组件建（弹窗没有注入的成员） */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        val target = bundle.getSerializable("editComment") as? Comment
        val from = bundle.getSerializable("commentBotFrom") as? CommentBotFrom
        val nickname = target?.user?.nickname
        // A target comment with an author nickname gives a hint that names the author; otherwise
        // the generic comment hint is used.
        setHint(if (nickname != null) getString(R.string.content_reply_to, nickname) else getString(R.string.content_comment_hint))
        // The branch order matters. An editComment argument wins over the bar's data, and with the
        // reply location the bar's contentId is used as a comment id. With neither argument,
        // nothing is sent.
        setSubmitGuard { text ->
            when {
                target != null -> editModel.reply(target, text)
                from?.location == CommentLocation.reply -> editModel.reply(from.contentId, text)
                from != null -> editModel.publish(from.contentId, text)
            }
            // Always false; the dialog is dismissed in done, after a successful result.
            false
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Only success is handled, so a failed request neither posts nor dismisses.
        editModel.publishResult.observeResource(this) {
            it.onSuccess { comment -> done("updateComment", comment) }
        }
        editModel.replyResult.observeResource(this) {
            it.onSuccess { comment -> done("updateReply", comment) }
        }
    }

    private fun done(key: String, comment: Comment?) {
        // For example, a successful reply posts updateReply=true with the returned comment under
        // editComment.
        postEvent(bundle = bundleOf(key to true, "editComment" to comment))
        // Runs right after posting, once for each successful result.
        dismiss()
    }
}
