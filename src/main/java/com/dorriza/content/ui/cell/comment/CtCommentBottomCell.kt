/*
 * Builds the comment bar in code and keeps it in step with a CommentBotFrom held by
 * CommentBottomModel. onArguments stores the first value. onCreateContent adds the input and,
 * unless the location is reply, a count view, a like view and a collect view that observe the
 * model. A tap on the input opens the edit-comment dialog with the current value. Taps on the
 * other views send bundles to the host through postData. Later event bundles that carry a
 * commentBotFrom replace the stored value, and the observers then refresh the views.
 */
package com.dorriza.content.ui.cell.comment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.content.R
import com.dorriza.content.model.from.CommentBotFrom
import com.dorriza.content.model.enumType.CommentLocation

/**
 * 评论底栏（"commentBotFrom"）：“写评论”打开写评论弹窗；内容下还有评论数（展开评论）、点赞与收藏，
 * 点下时把当前状态交给宿主（showComment / isLike / collectContent）
 */
@Route(path = "/content/comment-bottom-cell")
class CtCommentBottomCell : BaseCell() {

    private val bottomModel by viewModels<CommentBottomModel>()

    init {
        // A supplied container frame is kept as rootView, which onCreateContent later casts to
        // ViewGroup.
        containerCallback = { frame -> rootView = frame }
    }

    override fun onArguments(extra: Bundle) {
        super.onArguments(extra)
        (extra.getSerializable("commentBotFrom") as? CommentBotFrom)?.let(bottomModel::setFrom)
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        // A LinearLayout with no orientation set is horizontal, so the views line up in one row.
        val bar = LinearLayout(requireContext())
        (rootView as ViewGroup).addView(bar)
        val input = TextView(requireContext()).apply { setText(R.string.content_comment_hint) }
        // Width 0 with weight 1 lets the input take whatever space the other views leave.
        bar.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        input.setClickListener {
            (buildRouteFragment("/content/edit-comment-dialog") {
                // Sends the value held at tap time, which is null if neither an argument nor an
                // event has set it yet.
                putSerializable("commentBotFrom", bottomModel.from.value)
            } as? BaseDialogFragment)?.showDialog(childFragmentManager)
        }
        // Decided once, at view creation. A null value counts as not reply, so the views are
        // added; if a reply location arrives later by event, nothing is removed.
        if (bottomModel.from.value?.location != CommentLocation.reply) {
            val count = TextView(requireContext()).also(bar::addView)
            val like = TextView(requireContext()).apply { setText(R.string.content_like) }.also(bar::addView)
            val collect = TextView(requireContext()).apply { setText(R.string.content_collect) }.also(bar::addView)
            count.setClickListener { postData(bundleOf("showComment" to true)) }
            // Sends the state before the tap: for example, an already-liked item sends isLike 1.
            // The selection itself changes only when a new value arrives through the model.
            like.setClickListener { postData(bundleOf("isLike" to if (like.isSelected) 1 else 0)) }
            collect.setClickListener { postData(bundleOf("collectContent" to if (collect.isSelected) 1 else 0)) }
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
            bottomModel.from.observe(viewLifecycleOwner) { from ->
                count.text = getString(R.string.content_comment_count, from.commentCount.toString())
                like.isSelected = from.isLike
                collect.isSelected = from.isCollect
            }
        }
        // Any event bundle with a commentBotFrom replaces the model's value; bundles without one
        // are ignored.
        observeEvent { bundle ->
            (bundle.getSerializable("commentBotFrom") as? CommentBotFrom)?.let(bottomModel::setFrom)
        }
    }
}
