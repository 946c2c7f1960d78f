package com.dorriza.im.anno

/**
 * The type name a message content class is sent and stored under.
 * */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageTag(val type: String)
