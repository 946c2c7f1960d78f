/*
 * Styles a follow button TextView for a follow status by setting a background drawable and
 * coloring the label text. none and follow_me share the unfollowed background with the accent
 * color, while follow_other and both share the followed look. Any other status leaves the view
 * unchanged.
 */
package com.dorriza.content.model

import android.widget.TextView
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.colored
import com.dorriza.content.R
import com.dorriza.content.model.enumType.FollowStatus

object Circular : FollowStyle {
    var type: Int = 0

    override fun setStyle(
        followStatus: FollowStatus,
        content: String,
        view: TextView
    ) {

        when (followStatus) {
            FollowStatus.none,
            FollowStatus.follow_me -> {
                view.setBackgroundResource(R.drawable.content_circular_follow_none_bg)
                view.text = content.colored(
                   view.context.getColorRes(R.color.colorAccent))
            }
            FollowStatus.follow_other -> {
                view.setBackgroundResource(R.drawable.content_circular_follow_other_bg)
                view.text = content.colored(
                    view.context.getColorRes(R.color.content_follow_other))
            }
            // A mutual follow reuses the follow_other background and color.
            FollowStatus.both -> {
                view.setBackgroundResource(R.drawable.content_circular_follow_other_bg)
                view.text = content.colored(
                    view.context.getColorRes(R.color.content_follow_other))
            }
            else -> {
            }
        }

    }

}
