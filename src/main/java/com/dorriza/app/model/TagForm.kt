/*
 * Form for adding tags: several names go in one request, with an optional parent id and type.
 */
package com.dorriza.app.model

/**
 * 新增标签表单：parentId 为空时新增分组
 */
class TagForm(var parentId: Long?, var names: List<String>, var type: String?) {
    override fun toString(): String = "TagForm(parentId=$parentId, names=$names, type=$type)"
}

fun tagFrom(parentId: Long?, names: Array<String>, type: String?): TagForm = TagForm(parentId, names.toList(), type)
