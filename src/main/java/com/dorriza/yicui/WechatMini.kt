package com.dorriza.yicui

import com.dorriza.base.model.share.SharePlatform

//微信小程序
object WechatMini : SharePlatform(1, "微信", "wechat")
