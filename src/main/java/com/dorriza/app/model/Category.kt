/*
 * Category tile; target and iconUrl are plain constructor parameters that only seed targetPath and
 * cover, and count starts at 0.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 * 分类入口：名称、图标、数量，点击后按 targetType 打开 targetPath
 */
class Category(
    var name: String? = null,
    target: String? = null,
    var targetType: String? = null,
    iconUrl: String? = null,
) : BaseModel() {
    var targetPath: String? = target
    var cover: String? = iconUrl
    var targetId: String? = null
    var count: Int = 0
}
