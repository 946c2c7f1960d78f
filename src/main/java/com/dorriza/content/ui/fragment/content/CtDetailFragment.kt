/*
 * Base screen for one content item, with a collapsible app bar over a paged comment list and a
 * comment bar cell along the bottom. Arguments are handed to the activity-scoped CtDetailModel,
 * and this fragment observes its content, collect, like and delete results; each success pushes
 * the current Content back to the bottom cell through updateContent. The bottom cell reports user
 * actions as bundles, and handleResult turns them into collect or like requests or app bar
 * changes. An app bar offset listener stores whether the comments are showing, and toggleAppBar
 * reads that flag. Subclasses render the item in onContentLoaded and may override commentLocation.
 */
package com.dorriza.content.ui.fragment.content

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.saveAllState
import com.dorriza.base.model.updateState
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.utils.DesignViewUtils
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentCellLayoutBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.from.CommentBotFrom
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.fragment.baseAppBar.BaseAppBarFragment

abstract class CtDetailFragment : BaseAppBarFragment() {
    /**
     * Inflated without a parent so createBottomView can return its root; the bottom cell is
     * attached into its cellLayout.
     */
    val bottomBinding by lazy {
        DataBindingUtil.inflate<ContentCellLayoutBinding>(layoutInflater, R.layout.content_cell_layout, null, false)
    }

    /**
     * Obtained through activityViewModels, so the instance belongs to the host activity and
     * outlives this fragment's view.
     */
    val contentModel: CtDetailModel by activityViewModels()
    val followModel: FollowModel by viewModels()

    /**
     * Read from the arguments; for non-article locations the first successful load opens the app
     * bar and then clears this flag so later reloads leave the bar alone.
     */
    var showComment = false
    /**
     * Set in createBottomView; while it is null, updateContent skips the cell update.
     */
    private var bottomCell: BaseCell? = null

    abstract fun onContentLoaded(content: Content?)

    open val commentLocation: CommentLocation
        get() = CommentLocation.article

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // loadFromBundle sets contentId and starts the first detail request.
        contentModel.loadFromBundle(extra)
        showComment = extra.getBoolean("showComment")
    }

    /**
     * Saves state on the content and its user, stores the content in the model, points the follow
     * model at the author (0 when absent), then sends the cell a full CommentBotFrom, defaulting
     * counts to 0 and flags to false when content is null.
     */
    fun updateContent(content: Content?) {
        content?.saveAllState()
        content?.user?.saveAllState()
        contentModel.content = content
        followModel.setUserId(content?.userId ?: 0L)
        bottomCell?.let {
            val from = CommentBotFrom(
                contentModel.contentId, commentLocation,
                content?.commentCount ?: 0, null, content?.isCollectBool() ?: false,
                content?.isLikeBool() ?: false, contentModel.content?.userId ?: 0L
            )
            it.postEvent(bundle = bundleOf("commentBotFrom" to from))
        }
    }

    override fun loadData() {
        super.loadData()
        contentModel.refreshContent()
    }

    override fun onResume() {
        super.onResume()
        contentModel.content?.updateState()
    }

    override fun createPage(position: Int): Fragment {
        return buildRouteFragment(
            "/content/comment-list-page?commentLocation=${commentLocation.name}&id=${contentModel.contentId}"
        )!!
    }

    fun toggleAppBar(showComment: Boolean) {
        // Does nothing when showComment is false; otherwise it opens the app bar if the offset
        // listener last stored commentShown as true, and closes it if not.
        if (showComment) {
            if (contentModel.commentShown) {
                openAppBar()
            } else {
                closeAppBar()
            }
        }
    }

    private fun handleResult(bundle: Bundle) {
        val show = bundle.getBoolean("showComment")
        toggleAppBar(show)
        // -1 marks a missing key; a present value is the current state, which the model flips, so
        // collectContent 1 requests state 0.
        val collCurState = bundle.getInt("collectContent", -1)
        if (collCurState != -1) {
            contentModel.toggleCollect(collCurState)
        }
        val likeCurState = bundle.getInt("isLike", -1)
        if (likeCurState != -1) {
            contentModel.toggleLike(likeCurState)
        }
    }

    override fun createBottomView(parent: ViewGroup?): View? {
        // The cell starts with only the id and location; counts and flags reach it later through
        // updateContent.
        bottomCell = buildRouteFragment("/content/comment-bottom-cell") {
            putSerializable(
                "commentBotFrom", CommentBotFrom(
                    contentModel.contentId,
                    commentLocation
                )
            )
        } as? BaseCell
        bottomCell?.let {
            // The cell itself is the lifecycle owner, so this observer lives as long as the cell
            // does.
            it.bundleEvent.observe(it) { bundle ->
                handleResult(bundle)
            }
            it.attachToContainer(bottomBinding.cellLayout)
            childFragmentManager.beginTransaction().add(it, "commentBottom").commit()
        }
        contentModel.collectLiveData.observeResource(this) {
            // The model adjusts the flag and count first, and updateContent then republishes them
            // to the cell; the like result below works the same way.
            it.onSuccess { state ->
                contentModel.updateCollectState(state)
                updateContent(contentModel.content)
            }
        }
        contentModel.likeLiveData.observeResource(this) {
            it.onSuccess { state ->
                contentModel.updateLikeState(state)
                updateContent(contentModel.content)
            }
        }
        return bottomBinding.root
    }

    private fun onAppBarOffset(appbarLayout: AppBarLayout, offset: Int) {
        contentModel.commentShown = DesignViewUtils.isCollapsed(offset)
    }

    override fun initContent(parentView: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parentView, savedInstanceState)
        contentModel.contentLiveData.observeResource(this) {
            it.onSuccess { t ->
                onContentLoaded(t)
                updateContent(t)
                // Article screens never auto-open the app bar here.
                if (commentLocation != CommentLocation.article && showComment) {
                    openAppBar()
                    showComment = false
                }
            }
        }
        followModel.statusLiveData.observeResource(this) {
            // Ignored while content is null; otherwise the status is applied to the author and
            // republished to the cell.
            it.onSuccess { status ->
                contentModel.content?.let { content ->
                    followModel.setFollowStatus(content.user, status)
                    updateContent(content)
                }
            }
        }
        addAppBarOffsetListener { appbarLayout, offset ->
            onAppBarOffset(appbarLayout, offset)
        }
        contentModel.deleteLiveData.observeResource(this) {
            it.onSuccess {
                // A successful delete closes the hosting activity.
                activity?.finish()
            }
        }
    }

    companion object
}
