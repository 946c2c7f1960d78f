package com.dorriza.base.anno

/**
 * Marks a BaseEvent class nested in a page: registerBroadcastReceiver(page) registers it for
 * [actions] while the page lives.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Event(val actions: Array<String>)
