/*
 * A single-field model whose keyword starts as an empty string until set.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/** 在页面间传递的搜索关键字，[id] 即关键字 */
class KeywordModel : BaseModel() {
    var id: String = ""
}
