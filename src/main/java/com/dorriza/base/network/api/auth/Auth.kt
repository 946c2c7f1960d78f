/*
 * Read-only login state held in a single flag.
 */
package com.dorriza.base.network.api.auth

/**
 * 登录状态，由应用设置到 ApiManager.auth
 */
interface Auth {
    val isLogin: Boolean
}
