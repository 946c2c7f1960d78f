package com.dorriza.im.anno

import com.dorriza.im.model.chat.message.MessageContent
import kotlin.reflect.KClass

/**
 * The message content class a provider shows.
 * */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProviderTag(val messageContent: KClass<out MessageContent>)
