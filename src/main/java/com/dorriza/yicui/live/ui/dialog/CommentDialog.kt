/*
 * Registers CommentDialog at the ARouter path "/live/comment-dialog" and adds no members.
 */
package com.dorriza.yicui.live.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/live/comment-dialog")
class CommentDialog:Hilt_CommentDialog()
