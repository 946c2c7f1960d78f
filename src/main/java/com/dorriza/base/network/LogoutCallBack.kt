/*
 * Listener with a single method for a logout or an expired login.
 */
package com.dorriza.base.network

/**
 * 退出登录（或登录失效）回调，key 为失效的接口地址
 */
interface LogoutCallBack {
    fun onLogout(key: String)
}
