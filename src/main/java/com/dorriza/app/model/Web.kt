/*
 * Server-configured web page with a key, a title and its content.
 */
package com.dorriza.app.model

import com.dorriza.base.model.BaseModel

/**
 * 后台配置的网页：标题与内容（链接或html）
 */
class Web : BaseModel() {
    var key: String? = null
    var title: String? = null
    var content: String? = null
}
