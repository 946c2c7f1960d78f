package com.dorriza.mall.model.po

import com.dorriza.base.model.BaseModel

/**
 * 商品分类
 *
 * @property name 分类名称
 * @property parentId 父节点ID
 * @property type 商品类型(物体/服务)
 * @property parentCode 父节点编码
 * @property level 级别
 * @property sort 排序值
 * @property isEnable 是否启用
 * @property icon 图片
 * @property code 编码
 * @property roleId 角色主键
 */
data class MallCategoryPO(

    val code: String = "",

    val icon: String? = null,

    val isEnable: Int = 0,

    val level: Int = 0,

    val name: String? = null,

    val parentCode: String? = null,

    val parentId: Long = 0,

    val roleId: Long = 0,

    val sort: Int = 0,

    val type: String? = null

) : BaseModel()
