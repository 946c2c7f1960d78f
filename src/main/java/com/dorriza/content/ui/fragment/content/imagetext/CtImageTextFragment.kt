/*
 * Shows an image-and-text detail screen built from a lazily inflated top bar and an app-bar cell
 * fetched by route. The top bar holds the back and follow controls. Follow changes reported
 * through the cell's bundle events go through onFollowResult into followModel and then
 * updateContent. onContentLoaded and onResume rebind the author shown in the top bar.
 */
package com.dorriza.content.ui.fragment.content.imagetext

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewContentTopBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * 图文详情
 * */
@AndroidEntryPoint
class CtImageTextFragment : Hilt_CtImageTextFragment() {

    /**
     * Inflated with no parent and not attached, so the root stays detached until createActionBar
     * returns it.
     */
    private val topBindingDelegate: Lazy<ContentViewContentTopBinding> = lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.content_view_content_top, null, false)
    }
    private val topBinding by topBindingDelegate

    private fun onFollowResult(fragment: CtImageTextFragment, bundle: Bundle) {
        val isFollow = bundle.getString("isFollow")
        // A missing or empty "isFollow" changes nothing, and missing content also stops here
        // before followModel or the view is touched.
        if (!isFollow.isNullOrEmpty()) {
            val dataImpl = fragment.contentModel.content ?: return
            fragment.followModel.setFollowStatus(dataImpl.user, FollowStatus.getStatus(isFollow))
            fragment.updateContent(dataImpl)
        }
    }

    override fun onContentLoaded(content: Content?) {
        topBinding.setUser(content?.user)
        // Posts only when createAppBarCell produced a cell; the loaded content, possibly null,
        // travels under the "detail" key.
        appBarCell?.let {
            it.postEvent(bundle = bundleOf("detail" to content))
        }
    }

    override fun createActionBar(parent: FrameLayout): View {
        topBinding.more.isVisible = false
        topBinding.setFollowState(followModel.followState)
        topBinding.back.setClickListener {
            finishFragment()
        }
        topBinding.userBinding.followView.setClickListener {
            // Toggles only while a user is bound, passing that user's current followStatus and id.
            topBinding.userBinding.user?.let {
                FollowModel.toggleFollow(followModel, childFragmentManager, it.followStatus, it.id)
            }
        }
        return topBinding.root
    }

    override fun createAppBarCell(): AppBarCell? {
        // A null route result leaves appBarCell null and registers no observer; the observer is
        // tied to this fragment's lifecycle.
        appBarCell = (buildRouteFragment("/content/image-and-text-detail-cell") as AppBarCell?)
            ?.apply {
                this.bundleEvent
                    .observe(this@CtImageTextFragment) {
                        onFollowResult(this@CtImageTextFragment, it)
                    }
            }
        return appBarCell
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the author from contentModel on every resume, so the top bar matches the
        // content stored at that moment.
        topBinding.setUser(contentModel.content?.user)
    }

    override val commentLocation: CommentLocation
        get() = CommentLocation.image_text
}
