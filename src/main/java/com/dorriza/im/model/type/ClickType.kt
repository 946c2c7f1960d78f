/*
 * Distinguishes three touch kinds, single, double and long press, each as one singleton object.
 */
package com.dorriza.im.model.type

/**
 *  触摸事件类型
 * */
sealed class ClickType {
    object Single : ClickType()
    object Double : ClickType()
    object Long : ClickType()
}
