/*
 * One content item (article, image-text, long or short video) with its author, media, like and
 * collect flags, and counters. Its helpers derive display values: title with summary fallback,
 * cover for the three-image layout, duration text and short count text. Count text is shared with
 * Comment through countText in the companion.
 */
package com.dorriza.content.model

import android.content.Context
import android.widget.ImageView
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.base.model.BaseModel
import com.dorriza.content.R
import com.dorriza.content.model.enumType.ContentType
import java.util.Date

/**
 * 一条内容：文章、图文、长视频或短视频。
 */
class Content : BaseModel() {
    var id: Long = 0L
    var type: ContentType = ContentType.all
    var title: String? = null
    var summary: String? = null
    /** 正文（html） */
    var content: String? = null
    var cover: String? = null
    var images: List<String>? = null
    var videoUrl: String? = null
    /** 视频时长，秒 */
    var duration: Long = 0L
    var display: String? = null
    var userId: Long = 0L
    var user: ContentUser? = null
    /** 1=已点赞 */
    var like: Int = 0
    /** 1=已收藏 */
    var collect: Int = 0
    var likeCount: Int = 0
    var collectCount: Int = 0
    var commentCount: Int = 0
    var viewCount: Int = 0
    var imgWidth: Int = 0
    var imgHeight: Int = 0
    var createTime: Date? = null

    val isLike: Int get() = like
    val isCollect: Int get() = collect

    /**
     * Only exactly 1 means liked; any other value gives false.
     */
    fun isLikeBool() = like == 1
    fun isCollectBool() = collect == 1
    /**
     * all and every non-video type give false.
     */
    fun isVideo() = type == ContentType.long_video || type == ContentType.short_video

    /** 是否为 [selfId] 发布的内容 */
    fun isSelf(selfId: Long) = userId == selfId

    /** 标题为空时用摘要 */
    fun getRealTitle(): String = if (title.isNullOrEmpty()) summary ?: "" else title!!

    /** 三图布局：第二、三张图载入 [second]、[third]，返回第一张（没有图时为封面） */
    fun setCover(third: ImageView, second: ImageView): String? {
        loadImage(second, images?.getOrNull(1))
        loadImage(third, images?.getOrNull(2))
        // With images ["a"], the second and third views get null and "a" is returned; with no
        // images or an empty list, the cover is returned.
        return images?.getOrNull(0) ?: cover
    }

    fun getDurationStr(): String {
        // 125 seconds gives "02:05"; minutes are not wrapped into hours, so 3725 seconds gives
        // "62:05".
        val minutes = duration / 60
        val seconds = duration % 60
        // Formats with the default locale of the device.
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun getLikeCountStr(context: Context): String = countText(context, likeCount)
    fun getCommentCountStr(context: Context): String = countText(context, commentCount)
    fun getViewCountStr(context: Context): String = countText(context, viewCount)

    companion object {
        /** 万以上显示为 x.x万 */
        fun countText(context: Context, count: Int): String =
            if (count >= 10000) context.getString(R.string.content_count_wan, count / 10000f)
            else count.toString()
    }
}
