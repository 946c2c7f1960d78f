/*
 * Describes a tag by name, role id, type and its key/value conditions.
 */
package com.dorriza.yicui.live.model.form

data class TagForm(
    val name: String,
    val roleId:Long, //角色id
    val type:String,
    val tagConditionList:List<TagCondition>
)
