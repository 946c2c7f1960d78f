package com.dorriza.base.network.api

/**
 * 退出登录时携带: 请求完成后清除本地 token 与 session
 */
object DELETE : SessionHead(action = "delete")
