/*
 * A singleton follow style that always writes the label and sets the view's visibility from the
 * follow status.
 */
package com.dorriza.content.model

import android.widget.TextView
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 只显示文字的关注样式：已关注时隐藏。
 */
object Simple : FollowStyle {
    override fun setStyle(followStatus: FollowStatus, content: String, view: TextView) {
        view.text = content
        view.visibility = when (followStatus) {
            // follow_other and both hide the view; every other status makes it visible again,
            // which matters for a reused view.
            FollowStatus.follow_other, FollowStatus.both -> android.view.View.GONE
            else -> android.view.View.VISIBLE
        }
    }
}
