/*
 * Category record extending TabBaseModel, with role, parent id and code, sort order, enable flag,
 * type and level.
 */
package com.dorriza.mall.model

import com.dorriza.ui.model.TabBaseModel

class MallCategory : TabBaseModel() {

     var roleId: Long = 0
     var parentId: Long = 0
     var sort = 0
     var isEnable = 0
     var type: String? = null
     var code = ""
     var parentCode: String? = null
     var level = 0
}
