/*
 * Lists message type constants, including a combined like_collect kind; no parsing helper is
 * defined.
 */
package com.dorriza.content.model.enumType

enum class MessageType {
    collect, at, like, like_collect, comment
}
