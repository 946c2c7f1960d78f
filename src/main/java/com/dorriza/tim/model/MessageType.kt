/*
 * Tags a TImMessage subclass with the type key that is read through runtime reflection.
 */
package com.dorriza.tim.model

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageType(val value:String)
