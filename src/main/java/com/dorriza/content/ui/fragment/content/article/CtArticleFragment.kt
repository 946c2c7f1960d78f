/*
 * Builds the article detail screen on the detail-fragment hooks it overrides. It supplies a custom
 * top bar with back, more and an author row with a follow button, plus an app bar cell loaded by
 * route. createActionBar creates topBar and registers the offset listener that feeds scroll
 * offsets to TopBarCompat. createAppBarCell stores the cell, which onContentLoaded later sends
 * each loaded Content to, and subscribes to the cell's bundle events so follow results flow back
 * into followModel. Deletion goes through a lazily built confirmation dialog opened from the more
 * menu.
 */
package com.dorriza.content.ui.fragment.content.article

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.colored
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.getCharSequence
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.content.R
import com.dorriza.content.components.TopBarCompat
import com.dorriza.content.databinding.ContentViewContentTopBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.ui.fragment.content.CtDetailFragment
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.dialog.action.ActionHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CtDetailFragment::class)
open class CtArticleFragment : Hilt_CtArticleFragment() {
    /**
     * Set by createAppBarCell and null until then, so onContentLoaded posts nothing to a cell that
     * does not exist yet.
     */
    var appBarCell: AppBarCell? = null
    /**
     * Created in createActionBar; onAppBarOffsetChanged does nothing while it is still null.
     */
    var topBar: TopBarCompat? = null
    override val commentLocation: CommentLocation
        get() = CommentLocation.article

    /**
     * Inflated once with no parent and not attached; createActionBar returns its root as the
     * action bar view.
     */
    private val topBinding by lazy {
        DataBindingUtil.inflate<ContentViewContentTopBinding>(layoutInflater, R.layout.content_view_content_top, null, false)
    }
    /**
     * Built only when the user first chooses delete, then reused; submitting calls deleteContent
     * and the guard returns true.
     */
    private val delDialog: ConfirmationDialog by lazy {
        ConfirmationDialog::class.createFragment(null).also { dialog ->
            dialog.title = requireContext().getStringRes(R.string.content_del_dialog_title)
            dialog.remarkText = requireContext().getStringRes(R.string.content_del_dialog_content)
            dialog.cancelText = getCharSequence(R.string.cancel)
            dialog.submitText = getCharSequence(R.string.content_delete).colored(Color.RED)
            dialog.submitGuard = { contentModel.deleteContent();true }
        }
    }

    /**
     * Pushes the author to the top bar binding and forwards the whole Content to the cell under
     * the "detail" key; a null content passes null to both.
     */
    override fun onContentLoaded(content: Content?) {
        topBinding.setUser(content?.user)
        appBarCell?.postEvent(bundle = bundleOf("detail" to content))
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        topBar?.offset(verticalOffset)
    }

    /**
     * Handles the cell's bundle events. Only a non-empty "isFollow" string with content already
     * loaded changes anything: it is mapped through FollowStatus.getStatus and set for the
     * content's author, then the screen refreshes through updateContent.
     */
    private fun onFollowResult(bundle: Bundle) {
        bundle.getString("isFollow")?.let {
            if (it.isNotEmpty()) {
                contentModel.content?.let { content ->
                    this.followModel.setFollowStatus(
                        content.user,
                        FollowStatus.getStatus(it)
                    )
                    this.updateContent(content)
                }
            }
        }
    }

    /**
     * Open so subclasses can replace the top bar actions; createActionBar calls it after the
     * binding exists.
     */
    open fun bindClickListeners() {
        topBinding.back.setClickListener {
            finishFragment()
        }

        topBinding.more.setClickListener {

            ActionHandler.action(
                this@CtArticleFragment,
                "content_articleDetailMore",
                contentModel.contentId,
                contentModel.content,
                bundleOf("theUserId" to contentModel.content?.userId)
            ) {
                // Only the action named "delete" is handled here, and it asks for confirmation
                // before anything is deleted.
                if (it.name == "delete") {
                    delDialog.showDialog(childFragmentManager)
                }
            }

        }
    }


    override fun createActionBar(parent: FrameLayout): View {
        // The author row starts fully transparent, so it stays hidden until the offset handling
        // through TopBarCompat changes it.
        topBinding.userBinding.root.alpha = 0f
        topBinding.setFollowState(this.followModel.followState)
        topBar = TopBarCompat.create(topBinding.userBinding.root, 200)
        topBar?.reset()
        addAppBarOffsetListener(::onAppBarOffsetChanged)

        topBinding.userBinding.followView.setClickListener {
            val user = topBinding.userBinding.user
            // The toggle uses whatever user the binding holds at tap time, so taps before content
            // loads are ignored.
            if (user != null) {
                FollowModel.toggleFollow(followModel, childFragmentManager, user.followStatus, user.id)
            }
        }

        bindClickListeners()

        return topBinding.root
    }

    override fun createAppBarCell(): AppBarCell? {
        // The route carries the app bar height and showComment as query parameters; a non-null
        // result that is not an AppBarCell throws on the cast.
        appBarCell = buildRouteFragment(
            "/content/article-detail-cell?actionHeight=${getAppBarHeight()}&showComment=$showComment"
        ) as AppBarCell?

        appBarCell?.bundleEvent?.observe(this, ::onFollowResult)

        return appBarCell
    }
}
