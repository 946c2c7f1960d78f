/*
 * A single callback that receives each string message forwarded from a web page.
 */
package com.dorriza.content.components.web

/**
 * 接收返回的消息
 * */
interface WebCallback {

    fun onMessage(message: String)
}
