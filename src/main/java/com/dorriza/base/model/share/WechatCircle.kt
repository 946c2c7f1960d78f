/*
 * Singleton SharePlatform constructed with 2, sharing the "wechat" string with Wechat.
 */
package com.dorriza.base.model.share

object WechatCircle : SharePlatform(2, "朋友圈","wechat")
