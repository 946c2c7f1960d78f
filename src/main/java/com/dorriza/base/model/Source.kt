/*
 * Lists the places a user action can come from, each with a display label.
 */
package com.dorriza.base.model

/**
 * 功能描述：用户操作来源
 */
enum class Source(val desc:String){
    other("其它"),
    android("安卓"),
    ios("苹果"),
    wx_mp("微信公众号"),
    wx_mini("微信小程序"),
    pc("PC网页"),
    web("手机网页"),
}
