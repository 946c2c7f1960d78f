/*
 * Row type for comments in a paged list; it uses one layout at every position.
 */
package com.dorriza.content.ui.item

import com.dorriza.content.R
import com.dorriza.content.model.Comment
import com.dorriza.ui.fragment.page.PageItem

/**
 * 评论列表的一行
 */
open class CtCommentItem : PageItem<Comment>() {

    /**
     * Accepts any non-null comment.
     */
    override fun isForItem(comment: Comment?): Boolean = comment != null

    override fun getLayoutRes(position: Int) = R.layout.content_view_item_comment
}
