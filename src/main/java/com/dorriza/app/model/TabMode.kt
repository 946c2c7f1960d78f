/*
 * A home-screen column from AppService.listColumns; paramsBundle builds a new Bundle on every
 * read.
 */
package com.dorriza.app.model

import android.os.Bundle
import com.dorriza.base.model.BaseModel

/**
 * 栏目（首页tab）
 */
class TabMode : BaseModel() {
    var id: Long = 0
    var name: String? = null
    var location: String? = null
    var targetPath: String? = null
    var params: Map<String, String>? = null
    var isSelect: Boolean = false

    /**
     * 栏目参数，作为tab页面的arguments
     */
    val paramsBundle: Bundle
        get() = Bundle().apply {
            putLong("columnId", id)
            location?.let { putString("location", it) }
            // Written last, so a params key such as "location" or "columnId" replaces the value
            // put above.
            params?.forEach { (k, v) -> putString(k, v) }
        }
}
