/*
 * Implementations style a follow-button TextView from a follow status and its label text.
 */
package com.dorriza.content.model

import android.widget.TextView
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 关注按钮的样式。
 */
interface FollowStyle {
    fun setStyle(followStatus: FollowStatus, content: String, view: TextView)
}
