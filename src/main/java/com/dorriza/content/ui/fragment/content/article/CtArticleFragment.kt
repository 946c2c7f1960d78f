package com.dorriza.content.ui.fragment.content.article

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.ktx.bind
import com.dorriza.base.ktx.color
import com.dorriza.base.ktx.findCell
import com.dorriza.base.ktx.getCharSequence
import com.dorriza.base.ktx.getStr
import com.dorriza.base.ktx.goBack
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ktx.newDialog
import com.dorriza.base.ktx.onClick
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
    var appBarCell: AppBarCell? = null
    var topBar: TopBarCompat? = null
    open override fun getCommentLocation(): CommentLocation {
        return CommentLocation.article
    }

    private val topBinding by inflateBinding<ContentViewContentTopBinding>(R.layout.content_view_content_top)
    private val delDialog: ConfirmationDialog by lazy {
        (newDialog(ConfirmationDialog::class, null) as ConfirmationDialog).also { dialog ->
            dialog.title(getStr(R.string.content_del_dialog_title))
            dialog.remark(getStr(R.string.content_del_dialog_content))
            dialog.cancel(getCharSequence(R.string.cancel))
            dialog.submit(getCharSequence(R.string.content_delete).color(Color.RED))
            dialog.guard { contentModel.del();true }
        }
    }

    override fun bindContent(content: Content?) {
        topBinding.content = content?.user
        appBarCell?.bind(bundle = bundleOf("detail" to content))
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        topBar?.offset(verticalOffset)
    }

    private fun onFollowResult(bundle: Bundle) {
        bundle.getString("isFollow")?.let {
            if (it.isNotEmpty()) {
                contentModel.content?.let { content ->
                    this.followModel.update(
                        content.user,
                        FollowStatus.getStatus(it)
                    )
                    this.updateContent(content)
                }
            }
        }
    }

    open fun bindClickListeners() {
        topBinding.back.onClick {
            goBack()
        }

        topBinding.more.onClick {

            ActionHandler.show(
                this@CtArticleFragment,
                "content_articleDetailMore",
                contentModel.contentMode,
                contentModel.content,
                bundleOf("theUserId" to contentModel.content?.userId)
            ) {
                if (it.name == "delete") {
                    delDialog.showDialog(childFragmentManager)
                }
            }

        }
    }


    override fun onCreateContentView(parent: FrameLayout): View {
        topBinding.userBinding.root.alpha = 0f
        topBinding.liveFollow = this.followModel.follow
        topBar = TopBarCompat.create(topBinding.userBinding.root, 200)
        topBar?.reset()
        addAppBarOffsetListener(::onAppBarOffsetChanged)

        topBinding.userBinding.contentFollow.onClick {
            val user = topBinding.userBinding.user
            if (user != null) {
                FollowModel.toggleFollow(followModel, childFragmentManager, user.followStatus, user.id)
            }
        }

        bindClickListeners()

        return topBinding.root
    }

    override fun createAppBarCell(): AppBarCell? {
        appBarCell = findCell(
            "/content/article-detail-cell?actionHeight=${getActionHeight()}&showComment=$showComment"
        ) as AppBarCell?

        appBarCell?.onResult?.observe(this, ::onFollowResult)

        return appBarCell
    }
}
