/*
 * Tag node of a tag tree: each tag can hold child tags in tagList, and three UI flags (selected,
 * search hit, add entry) decide what it shows.
 */
package com.dorriza.app.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.dorriza.app.R
import com.dorriza.base.model.BaseModel

/**
 * 标签，tagList 为其子标签
 */
class Tag : BaseModel() {
    var id: Long = 0
    var name: String? = null
    var type: String? = null
    var parentId: Long? = null
    var tagList: MutableList<Tag>? = null

    /** 选中（已关联到目标） */
    var isSelect: Boolean = false

    /** 名称命中搜索 */
    var isSearch: Boolean = false

    /** 列表末尾的"添加"入口 */
    var isAction: Boolean = false

    /** 显示的名称，"添加"入口显示固定文字 */
    fun getRealName(context: Context): String {
        return if (isAction) context.getString(R.string.app_tag_add) else name.orEmpty()
    }

    /**
     * The selected background is used while isSelect is set, otherwise the plain one; the result
     * is nullable when the resource cannot be loaded.
     */
    fun getTagBg(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, if (isSelect) R.drawable.app_tag_select_bg else R.drawable.app_tag_bg)
    }
}
