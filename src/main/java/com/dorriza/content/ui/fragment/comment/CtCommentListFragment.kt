/*
 * Shows a paged list of comments or replies for one id and handles taps on a row's content, like
 * and report controls. Arguments store the location and id in CtCommentModel, and loadPage then
 * hands paging to the model's loadPageForLocation. A like click records the row position in the
 * model first. When getLikeResult succeeds, the observer set up in initContent redraws that row
 * and clears the position. observeCommentUpdates listens for events from the edit and reply
 * dialogs. It either inserts the new comment at row 0 or raises the replied-to comment's
 * replyCount, and onResume reloads the list each time the fragment comes back.
 */
package com.dorriza.content.ui.fragment.comment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.content.R
import com.dorriza.content.model.Comment
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.ReportComment
import com.dorriza.content.ui.dialog.reply.CtReplyDialog
import com.dorriza.content.ui.item.CtCommentItem
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@AndroidEntryPoint
@Route(path = "/content/comment-list-page")
open class CtCommentListFragment : Hilt_CtCommentListFragment<Comment>(){

    private val viewModel by viewModels<CtCommentModel>()

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // When the argument is absent this falls back to "reply". The value decides both which
        // list loadPage fetches and what tapping a comment's content opens, so it is set before
        // the refresh below.
        getCommentModel().setCommentLocation(extra.getString("commentLocation","reply"))
        val id = extra.getLong("id",0L)
        if(id != 0L || id != viewModel.getCommentId()){
            viewModel.setCommentId(id)
            refresh()
        }
    }

    override fun loadPage(page: Int, size: Int): Flow<PageResult<Comment>> {
        // The size argument is not passed on. The model's stored location alone decides whether
        // replies or comments are fetched.
        return getCommentModel().loadPageForLocation(page)
    }

    override fun getItemClasses(): List<KClass<out PageItem<Comment>>> {
        return listOf(CtCommentItem::class)
    }

    fun getCommentModel() = viewModel

     private fun insertCommentAtTop(comment: Comment) {
        // The cast requires the base adapter to be a RecycleAdapter of Comment; any other adapter
        // type throws ClassCastException here.
        val adapter = getAdapter() as RecycleAdapter<Comment>
        adapter.items.add(0, comment)
        // Only the insertion at index 0 is announced, so existing rows shift down without a full
        // rebind.
        adapter.notifyItemInserted(0)
    }


    override fun onItemChildClick(
        targetView: View,
        targetId: Int,
        position: Int,
        data: Comment
    ) {
        super.onItemChildClick(targetView, targetId, position, data)
        if(targetId == R.id.content_comment){
            // The check compares against the enum constant's name, so the stored location string
            // must match it exactly.
            if(getCommentModel().getCommentLocation()== CommentLocation.reply.name){
                //如果是某个评论下的回复评论
                (buildRouteFragment("/content/edit-comment-dialog") { putSerializable("editComment", data) } as? BaseDialogFragment)?.showDialog(childFragmentManager)
            }else{
                (buildRouteFragment("/content/reply-dialog?id=" + data.id) as? BaseDialogFragment)?.showDialog(childFragmentManager)
            }
        }else if(targetId == R.id.content_like){
            //点赞
            getCommentModel().setPendingScrollPosition(position)
            // The current isLike state is passed in; the model flips it before sending.
            getCommentModel().likeComment(data.isLike,data.id)
        }else if(targetId == R.id.content_report){
            //举报提醒
            val report = ReportComment
            // targetId is set on the ReportComment instance before it is parcelled into the
            // dialog's arguments.
            report.targetId = data.id
            (buildRouteFragment("/content/report-dialog") { putParcelable("reportTarget", report) } as? BaseDialogFragment)?.showDialog(childFragmentManager)
        }
    }

    /**
     * A non-null comment triggers a detail fetch for its id and returns the model's shared detail
     * LiveData. A null comment returns null and starts no fetch.
     */
    open fun loadCommentDetail(position: Int, comment: Comment?): LiveData<Resource<Comment>>? {
        return run {
            if (comment != null) {
                getCommentModel().loadCommentDetail(comment.id)
                getCommentModel().getCommentDetail()
            }else null
        }
    }

    open fun observeCommentUpdates(){
        // The updateComment and updateReply flags are checked independently, so one event bundle
        // can trigger both branches.
        observeEvent {
            if (it.getBoolean("updateComment")) {
                // A missing payload, or one that is not a Comment, yields null and nothing is
                // inserted.
                val editComment = it.getSerializable("editComment") as? Comment
                editComment?.let {
                    insertCommentAtTop(editComment)
                }
            }

            if(it.getBoolean("updateReply")){
                val editComment = it.getSerializable("editComment") as? Comment
                // Under CtReplyDialog the new reply is shown at the top. Elsewhere the rows
                // are parent comments, so only the replied-to one gets its count raised.
                val parent = parentFragment
                if(parent is CtReplyDialog){
                    editComment?.let {
                        insertCommentAtTop(editComment)
                    }
                }else {
                    //找到被回复的评论，回复数加一
                    val adapter = getAdapter() as RecycleAdapter<Comment>
                    var findPosition = 0
                    var findItem:Comment? = null
                    // The scan does not stop at the first match, so the last matching row wins.
                    // For ids [5, 7, 9] and parentId 7, findPosition ends as 1.
                    adapter.items.forEachIndexed { position, comment ->
                        if (editComment != null && comment.id == editComment.parentId) {
                            findPosition = position
                            findItem = comment
                        }
                    }
                    if (findItem != null) {
                        // The count changes in place on the adapter's item, for example 3 becomes
                        // 4, and the row is then rebound.
                        findItem?.replyCount =  findItem?.replyCount!!+ 1
                    }
                    adapter.notifyItemChanged(findPosition)

                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume reloads the list, so it also refreshes after the user returns from the
        // dialogs or other screens.
        refresh()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // This observer redraws a row only while a pending position is set.
        getCommentModel().getLikeResult().observeResource(this) {
            it.onSuccess {
                if(getCommentModel().getPendingScrollPosition() != -1){
                    refreshItem(getCommentModel().getPendingScrollPosition())
                    // The position is reset to -1 so that a later like success with no row waiting
                    // does not refresh a stale row.
                    getCommentModel().setPendingScrollPosition(-1)
                }
            }
        }
        observeCommentUpdates()
    }
}
