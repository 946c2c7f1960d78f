package com.dorriza.content.viewBindingAdapter

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.content.R
import com.dorriza.content.model.FollowStyle
import com.dorriza.content.model.enumType.FollowStatus

/** The page of a user that a tap on an avatar or a name opens (with "userId" and "followed"). */
const val USER_PAGE_PATH = "/content/user-page"

/**
 * A tap on the view opens the page of the user [userId]; [followed] goes along when known.
 */
@BindingAdapter(value = ["bind_userClick", "bind_followed"], requireAll = false)
fun bindUserClick(view: View, userId: Long, followed: Boolean?) {
    view.setClickListener {
        val params = bundleOf("userId" to userId)
        followed?.let { params.putBoolean("followed", it) }
        it.context.navigateTo(USER_PAGE_PATH, params = params)
    }
}

/** [bindUserClick] under the comment item's attribute. */
@BindingAdapter(value = ["bind_commentUser", "bind_followed"], requireAll = false)
fun setUserClick(view: View, userId: Long, followed: Boolean?) = bindUserClick(view, userId, followed)

/** [bindUserClick] under the long-video item's attribute. */
@BindingAdapter(value = ["bind_userId", "bind_followed"], requireAll = false)
fun bindUserId(view: View, userId: Long, followed: Boolean?) = bindUserClick(view, userId, followed)

/** [bindUserClick] under the short-video item's attribute. */
@BindingAdapter(value = ["bind_user", "bind_followed"], requireAll = false)
fun setUserId(view: View, userId: Long, followed: Boolean?) = bindUserClick(view, userId, followed)

/**
 * The follow button: its label for [followStatus], drawn in [followStyle].
 */
@BindingAdapter(value = ["bind_followStatus", "bind_followStyle"])
fun setFollowStatus(view: TextView, followStatus: FollowStatus?, followStyle: FollowStyle?) {
    val status = followStatus ?: FollowStatus.none
    val label = view.context.getString(
        when (status) {
            FollowStatus.none -> R.string.content_follow_none
            FollowStatus.follow_me -> R.string.content_follow_back
            FollowStatus.follow_other -> R.string.content_follow_done
            FollowStatus.both -> R.string.content_follow_both
        }
    )
    if (followStyle != null) followStyle.setStyle(status, label, view) else view.text = label
}

/** [setFollowStatus] under the long-video item's attribute. */
@BindingAdapter(value = ["bind_follow", "bind_followStyle"])
fun bindFollowStatus(view: TextView, followStatus: FollowStatus?, followStyle: FollowStyle?) =
    setFollowStatus(view, followStatus, followStyle)

@BindingAdapter("bind_textColor")
fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}

/** A comment's text (with its @ mentions already joined in). */
@BindingAdapter("bind_contentText")
fun setContentText(view: TextView, text: CharSequence?) {
    view.text = text
}
