package com.dorriza.content.ui.fragment.content.imagetext

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dorriza.base.delegate.FragmentDataBindingDelegate
import com.dorriza.base.ktx.bindingDelegate
import com.dorriza.base.ktx.onViewClick
import com.dorriza.base.ktx.popFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.routeFragment
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewContentTopBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.cell.AppBarCell

/**
 * 图文详情
 * */
class CtImageTextFragment : Hilt_CtImageTextFragment() {

    private val topBindingDelegate: FragmentDataBindingDelegate<ContentViewContentTopBinding> =
        bindingDelegate(R.layout.content_view_content_top)
    private val topBinding by topBindingDelegate
    private var appBarCell: AppBarCell? = null

    /**
     * Acts only when the result carries a non-empty "isFollow". If no content is loaded yet it
     * returns before touching the follow model, and the view is redrawn only after the status is
     * stored.
     */
    private fun onFollowResult(fragment: CtImageTextFragment, bundle: Bundle) {
        val isFollow = bundle.getString("isFollow")
        if (!isFollow.isNullOrEmpty()) {
            val dataImpl = fragment.getDetailModel().getContent() ?: return
            fragment.getFollowModel().setFollowStatus(dataImpl.user, FollowStatus.getStatus(isFollow))
            fragment.refreshContent(dataImpl)
        }
    }

    /**
     * The header always gets the user, even when content is null. The app bar cell receives the
     * same content under the "detail" key, and only if the cell has been created.
     */
    override fun updateContent(content: Content?) {
        topBinding.setUser(content?.user)
        appBarCell?.let {
            it.postEvent(bundle = bundleOf("detail" to content))
        }
    }

    override fun onCreateContentView(parent: FrameLayout): View {
        // The menu is hidden in this header, so back and follow are the only actions wired here.
        topBinding.menu.isVisible = false
        topBinding.setFollowState(getFollowModel().getFollowState())
        topBinding.back.onViewClick {
            popFragment()
        }
        topBinding.userBinding.contentFollow.onViewClick {
            // The follow state is read from the user currently bound to the header, so a click
            // before any user is bound does nothing.
            topBinding.userBinding.user?.let {
                FollowModel.toggleFollow(getFollowModel(), childFragmentManager, it.followStatus, it.id)
            }
        }
        return topBinding.root
    }

    override fun initAppBarCell(): AppBarCell? {
        // The cell's events are observed with this fragment as lifecycle owner, so follow results
        // sent from the cell stop arriving once the fragment is destroyed.
        appBarCell = (routeFragment("/content/image-and-text-detail-cell") as AppBarCell?)
            ?.apply {
                this.getEventData()
                    ?.observe(this@CtImageTextFragment) {
                        onFollowResult(this@CtImageTextFragment, it)
                    }
            }
        return appBarCell
    }

    override fun onResume() {
        super.onResume()
        // The user is rebound on every resume, so the header shows the detail model's current user
        // after returning from another screen.
        topBinding.setUser(getDetailModel().getContent()?.user)
    }

    override fun getCommentLocation(): CommentLocation {
        return CommentLocation.image_text
    }
}
