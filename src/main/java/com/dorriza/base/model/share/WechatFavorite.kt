/*
 * Singleton SharePlatform constructed with 3, sharing the "wechat" string with Wechat.
 */
package com.dorriza.base.model.share

object WechatFavorite : SharePlatform(3, "收藏","wechat")
