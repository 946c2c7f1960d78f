/*
 * Models a bindable tag with a 0/1 isBind flag, a count and conditions; getStatusSrc and countStr
 * turn that state into an icon and a "人" label.
 */
package com.dorriza.yicui.live.model

import android.content.Context
import android.graphics.drawable.Drawable

import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.model.BaseModel
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.model.form.TagCondition

import kotlin.math.abs

class Tag : BaseModel() {

    var id: Long = 0

    var isBind: Int = 0
    var code: String = ""
    var count: Int = 0

    var ownerId: Long = 0
    var ownerType: String = ""
    var parentCode: String = ""
    var name: String? = ""
    var type: String = ""
    var tagConditionList: List<TagCondition>? = null

    fun getStatusSrc(context: Context): Drawable {
        return context.getDrawableRes(if (isBinding()) R.drawable.lv_ic_select_tag else R.drawable.lv_ic_un_select_tag)

    }

    // Toggles isBind between 0 and 1
    fun changeBind() {
        // abs(isBind - 1) maps 0 to 1 and 1 to 0.
        isBind = abs(isBind - 1)
    }

    fun isBinding(): Boolean {
        return isBind == 1
    }

    fun countStr(format: String?=null): String {
        // A null or empty format returns the bare label; otherwise the label fills the format's
        // argument, so "共%s" with count 5 gives "共5人".
        return if (format == null || format.isEmpty()) {
            "${count}人"
        } else {
            String.format(format, "${count}人")
        }
    }

}
