package com.dorriza.base.power.wx

/**
 * 微信能力的实现，由 Config.setWxHandler 注册
 */
interface WxHandler
