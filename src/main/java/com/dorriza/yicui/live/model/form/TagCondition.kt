/*
 * Holds one key/value pair; TagForm lists these as a tag's conditions.
 */
package com.dorriza.yicui.live.model.form

data class TagCondition(
    val key: String,
    val value: String
)
