/*
 * Listener with a single method for a successful login.
 */
package com.dorriza.base.network

/**
 * 登录成功回调
 */
interface LoginCallBack {
    fun onLogin()
}
