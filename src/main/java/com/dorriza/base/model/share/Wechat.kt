/*
 * Singleton SharePlatform constructed with 1, a label and "wechat".
 */
package com.dorriza.base.model.share

object Wechat : SharePlatform(1, "微信","wechat")
