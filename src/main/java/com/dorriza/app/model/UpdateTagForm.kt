/*
 * Form carrying only the tag ids to set on a target.
 */
package com.dorriza.app.model

/**
 * 更新目标关联的标签：只提交标签 id
 */
class UpdateTagForm(var tagIds: List<Long>?) {
    override fun toString(): String = "UpdateTagForm(tagIds=$tagIds)"
}
