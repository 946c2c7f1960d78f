/*
 * Immutable value pairing a comment's text with the numeric room id.
 */
package com.dorriza.live.model.form

data class CommentForm(
    val content: String,
    val roomId: Long
)
