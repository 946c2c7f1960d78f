/*
 * Holds one row of a user profile form: a label, a key, a value, and how that value is displayed.
 * By default, valueType is inferred from the value's runtime class through UserValueType.getType.
 * titleStr, getHintStr and getContent then turn the row into display text. When no hint is given,
 * the hint falls back to a localized prompt.
 */
package com.dorriza.user.model

import android.content.Context
import android.graphics.Color
import com.dorriza.base.ktx.colorSpan
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.user.R
import java.util.Date

class UserInfoItem(
        //分组标题
        var title: String, //字段
        var key: String, //值
        var value: Any? = null, //根据类型设置不同的提示文本
        var hint: String = "",
        var canEdit: Boolean = true, //必填项
        var necessary: Boolean = false,
        var valueType: UserValueType = UserValueType.getType(value),
        var isGroup: Boolean = false, //忽略
        var ignore: Boolean = false) {
    //默认显示必填标识
    var showNecessary = true
    var isEnd: Boolean = false

    /**
     * For a required row with showNecessary set, "*" is appended to the title and colorSpan gets
     * red with title.length, e.g. "Name" becomes "Name*" with 4 passed.
     */
    val titleStr: CharSequence
        get() = if (necessary && showNecessary) (title + "*").colorSpan(Color.parseColor("#FF0000"), title.length) else title

    /**
     * A value that is not a String gives an empty string instead of failing.
     */
    val image: String
        get() = value as? String ?: ""

    fun getHintStr(context: Context? = null): String {
        // A non-empty hint wins. Otherwise Content rows use the edit prompt and all other types
        // use the select prompt, each formatted with title. Without a context, the result is "".
        return if (hint.isEmpty()) context?.getString(if (valueType == UserValueType.Content) R.string.user_edit_item_hint else R.string.user_select_item_hint, title)
                ?: "" else hint
    }

    /**
     * A null value, and the Address and Other types, give "".
     */
    fun getContent(context: Context? = null): String {
        return value?.run {
            when (val type = valueType) {
                is UserValueType.Image -> {
                    toString()
                }
                UserValueType.Content -> {
                    toString()
                }
                is UserValueType.Date ->{
                    (this as Date).formatWithDefaults(type.format)
                }
                is UserValueType.Int -> {
                    (type.arrayId?.let { context?.resources?.getStringArray(it) }
                            ?: type.content)[toString().toInt()]
                }
                is UserValueType.Phone -> {
                    (this as Phone).securityPhone
                }
                else -> {
                    ""
                }
            }
        } ?: ""
    }
}
