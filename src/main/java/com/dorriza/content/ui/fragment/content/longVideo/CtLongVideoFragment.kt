/*
 * Runs a long-video detail screen that keeps a lazily inflated top view and a routed detail app
 * bar cell in sync with the loaded content. The cell's bundle events feed follow, like and collect
 * changes into the models and refresh the content, then toggle the app bar. When content loads, it
 * is bound to the top view and sent to the cell under "detail". The cell field links the two
 * directions; if content loads before the cell exists, the safe call skips the post.
 */
package com.dorriza.content.ui.fragment.content.longVideo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setStatusBarColor
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewLongvideoTopBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.ui.cell.AppBarCell

class CtLongVideoFragment : Hilt_CtLongVideoFragment() {

    /**
     * Inflated on first access with no parent and not attached, so its root can be returned as the
     * action bar.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.inflate<ContentViewLongvideoTopBinding>(layoutInflater, R.layout.content_view_longvideo_top, null, false)
    }
    val binding get() = bindingDelegate.value

    private var cell: AppBarCell? = null

    override fun createActionBar(parent: FrameLayout): View? {
        return binding.root
    }

    /**
     * The cell is kept so onContentLoaded can post to it, and its events are observed for this
     * fragment's lifecycle.
     */
    override fun createAppBarCell() = (buildRouteFragment("/content/long-video-detail-cell") as AppBarCell?).also {
        cell = it
        it?.bundleEvent?.observe(this) {
            handleDetailUpdate(this, it)
        }
    }

    /**
     * Missing int keys read as 0, meaning no change. For example, isLike 3 sets the like state to
     * 3, and isLike -1 sets it to 0.
     */
    private fun handleDetailUpdate(fragment: CtLongVideoFragment, it: Bundle) {
        val isFollow = it.getString("isFollow")
        val isLike = it.getInt("isLike")
        val isCollect = it.getInt("isCollect")
        // A null or empty follow string leaves the follow state alone; otherwise it is converted
        // and applied to the content's user.
        if (!isFollow.isNullOrEmpty()) {
            val content = contentModel.content
            content?.run {
                followModel.setFollowStatus(content.user, FollowStatus.getStatus(isFollow))
                updateContent(content)
            }
        }
        // -1 means the state was cleared
        if (isLike != 0) {
            contentModel.updateLikeState(if (isLike == -1) 0 else isLike)
            updateContent(contentModel.content)
        }
        if (isCollect != 0) {
            contentModel.updateCollectState(if (isCollect == -1) 0 else isCollect)
            updateContent(contentModel.content)
        }
        // Runs for every event: a missing showComment key reads as false, so toggleAppBar(false)
        // is called.
        fragment.toggleAppBar(it.getBoolean("showComment"))
    }

    override fun initContent(parentView: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parentView, savedInstanceState)
        setStatusBarColor(-1)
    }

    override val commentLocation: CommentLocation
        get() = CommentLocation.longVideo

    override fun onContentLoaded(content: Content?) {
        binding.setContent(content)
        cell?.postEvent(bundle = bundleOf("detail" to content))
    }

}
