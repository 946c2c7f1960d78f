/*
 * One row of the content message list: who acted, what kind of message, its text, cover and time.
 * getDesc picks the action text for the type, and only comment messages get reply-button text.
 */
package com.dorriza.content.model

import android.content.Context
import com.dorriza.base.model.BaseModel
import com.dorriza.content.R
import com.dorriza.content.model.enumType.MessageType
import java.util.Date

/**
 * 一条内容消息（点赞、收藏、@、评论），消息列表的一行。
 */
class ContentMessage(
    val type: MessageType,
    val user: ContentUser,
    /** 评论或被 @ 的文字，没有时为内容标题 */
    val content: String?,
    /** 相关内容的封面 */
    val image: String?,
    val createTime: Date?,
    private val like: Int = 0
) : BaseModel() {

    /** 1=已点赞 */
    fun isLike(): Int = like

    /** 这条消息做了什么，如“赞了你的内容” */
    fun getDesc(context: Context): CharSequence = context.getString(
        when (type) {
            // Like and like-plus-collect messages share one text. The when has no else, so adding
            // a MessageType value stops this from compiling until it is handled.
            MessageType.like, MessageType.like_collect -> R.string.content_msg_like
            MessageType.collect -> R.string.content_msg_collect
            MessageType.at -> R.string.content_msg_at
            MessageType.comment -> R.string.content_msg_comment
        }
    )

    /** 评论消息可以回复，其他消息没有回复按钮的文字 */
    fun getReplyText(context: Context): String? =
        if (type == MessageType.comment) context.getString(R.string.content_reply) else null
}
