/*
 * Host hook with one method that receives the ShareApi.
 */
package com.dorriza.base.power.uni

import com.dorriza.base.power.share.ShareApi

/**
 * 小程序宿主，主页面创建时拿到分享能力
 */
interface UniHandler {
    fun bindShareApi(shareApi: ShareApi)
}
