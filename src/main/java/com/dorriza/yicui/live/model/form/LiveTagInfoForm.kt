/*
 * Carries the tag ids chosen for a user under a role; tagType defaults to "manual".
 */
package com.dorriza.yicui.live.model.form

data class LiveTagInfoForm(
    val roleId: Long,
    val tagIds:List<Long>,
    val tagType: String = "manual",
    val userId: Long
)
