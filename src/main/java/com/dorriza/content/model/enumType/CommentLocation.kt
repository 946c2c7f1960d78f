/*
 * Lists the places a comment can appear; the constants carry no data and no lookup helper is
 * defined.
 */
package com.dorriza.content.model.enumType

enum class CommentLocation {
    shortVideo,
    longVideo,
    article,
    image_text,
    commentList,reply
}
