/*
 * Singleton SharePlatform constructed with 4 and its own string "wechatWork".
 */
package com.dorriza.base.model.share

object WechatWork : SharePlatform(4, "企业微信","wechatWork")
