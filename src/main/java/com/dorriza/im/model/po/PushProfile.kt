/*
 * Holds one user's push settings: the user ID, a push tag and several alias strings, none
 * assignable from outside.
 */
package com.dorriza.im.model.po

import com.dorriza.base.model.BaseModel

/**
 * 用户推送配置
 * */
class PushProfile : BaseModel() {
    /*用户ID*/
    var userId = 0L
        private set
    val jpushAlias: String? = ""
    val rpushAlias: String? = ""
    /*推送tag*/
    val tag: String? = ""
    val upushAlias: String? = ""
    val upushAliasType: String? = ""

}
