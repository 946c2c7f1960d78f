/*
 * Reads type metadata from annotations. A provider class's ProviderTag gives its message content
 * class, and a content class's MessageTag gives its type string.
 */
package com.dorriza.im.ktx

import com.dorriza.im.anno.MessageTag
import com.dorriza.im.anno.ProviderTag
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.model.chat.message.MessageContent
import kotlin.reflect.KClass

fun KClass<out MessageProvider<out MessageContent>>.getMessageContentClass(): KClass<out MessageContent>? {
    // Only the first annotation is checked, so if another annotation comes first the result is
    // null.
    val tag = annotations.firstOrNull() as? ProviderTag
    return tag?.messageContent
}
fun KClass<out MessageContent>.getMessageType(): String? {
    val tag = annotations.firstOrNull() as? MessageTag
    return tag?.type
}
