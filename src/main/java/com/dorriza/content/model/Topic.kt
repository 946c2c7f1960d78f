/*
 * A topic as shown in lists: its #name#, up to three participant avatars with a visibility flag
 * for each, and localized texts for the user and view counts.
 */
package com.dorriza.content.model

import android.content.Context
import com.dorriza.base.model.BaseModel

/**
 * 话题。
 */
class Topic : BaseModel() {
    var id: Long = 0L
    var name: String? = null
    var cover: String? = null
    var intro: String? = null
    var categoryId: Long = 0L
    var userCount: Int = 0
    var viewCount: Int = 0
    /** 参与用户的头像 */
    var userList: List<String>? = null

    /** 列表里显示为 #话题# */
    fun getShowName(): String = "#${name ?: ""}#"

    /**
     * getOrNull gives null for a missing list or a short one. For example, a two-entry userList
     * yields a null third avatar, so showThirdAvatar is false.
     */
    fun getFirstAvatar(): String? = userList?.getOrNull(0)
    fun getSecondAvatar(): String? = userList?.getOrNull(1)
    fun getThirdAvatar(): String? = userList?.getOrNull(2)

    /** 有第一、二、三位参与用户时显示对应头像 */
    fun showFirstAvatar(): Boolean = getFirstAvatar() != null
    fun showSecondAvatar(): Boolean = getSecondAvatar() != null
    fun showThirdAvatar(): Boolean = getThirdAvatar() != null

    /**
     * Both counts go through Content.countText, so user and view counts are formatted the same
     * way.
     */
    fun getUserCountStr(context: Context): String = Content.countText(context, userCount)
    fun getViewCountStr(context: Context): String = Content.countText(context, viewCount)
}
