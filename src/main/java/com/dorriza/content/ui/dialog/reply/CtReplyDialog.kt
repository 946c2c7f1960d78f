/*
 * Shows one comment's replies in a dialog. initArguments loads the comment by id.
 * onCreateContentView inflates the layout, binds the loaded comment, and places a comment list
 * page and a comment bar cell as child fragments, both keyed to that id with the reply location.
 * The close button dismisses the dialog.
 */
package com.dorriza.content.ui.dialog.reply

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentDialogReplyBinding
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.from.CommentBotFrom
import dagger.hilt.android.AndroidEntryPoint

/**
 * 一条评论的回复：标题为回复数，中间是回复列表，底部是回复栏
 */
@AndroidEntryPoint
@Route(path = "/content/reply-dialog")
class CtReplyDialog : Hilt_CtReplyDialog() {

    private val replyModel: CtReplyModel by viewModels()

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // getLong gives 0 when id is absent, and 0 is still loaded. onCreateContentView reads
        // commentId for both child fragments, so it relies on this call having run first.
        replyModel.loadComment(bundle.getLong("id"))
    }

    override fun onCreateContentView(contentLayout: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(contentLayout, savedInstanceState)
        val binding = DataBindingUtil.inflate<ContentDialogReplyBinding>(
            layoutInflater, R.layout.content_dialog_reply, contentLayout, true
        )
        // Lets the binding observe LiveData with the dialog's lifecycle.
        binding.lifecycleOwner = this
        binding.contentClose.setClickListener { dismiss() }
        replyModel.commentDetail.observeResource(this) {
            it.onSuccess { comment -> binding.setComment(comment) }
        }
        // A route that resolves to no fragment is skipped.
        buildRouteFragment(
            "/content/comment-list-page?commentLocation=${CommentLocation.reply.name}&id=${replyModel.commentId}"
        )?.let {
            // replace keeps at most one list fragment in the container.
            childFragmentManager.beginTransaction().replace(R.id.content_comment_detail, it).commit()
        }
        (buildRouteFragment("/content/comment-bottom-cell") {
            // contentId carries the comment id here. With the reply location, the bar leaves out
            // count, like and collect, and the edit dialog replies to this comment.
            putSerializable("commentBotFrom", CommentBotFrom(replyModel.commentId, CommentLocation.reply))
        } as? BaseCell)?.let {
            it.attachToContainer(binding.contentCommentBottom)
            childFragmentManager.beginTransaction().add(it, "commentBottom").commit()
        }
    }
}
