/*
 * A settings row, fetched by key and subKey through SettingRepo; text falls back to value when
 * valueStr is null or empty, so valueStr "" with value "5" shows "5".
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 * 设置项
 */
class SettingItem(
    var name: String? = null,
    var key: String = "",
    var value: String? = null,
    var type: String? = null,
    var valueStr: String? = null,
) : BaseModel() {
    var targetPath: String? = null
    var valueType: ValueType = ValueType.text
    var hintStr: String? = null
    var ignore: Boolean = false

    /**
     * 显示的文字：有 valueStr 时显示它，否则显示 value
     */
    val text: String?
        get() = if (valueStr.isNullOrEmpty()) value else valueStr
}
