/*
 * Gates ARouter navigation on login: init caches ApiManager's auth object, and process passes each
 * route on unless its extras hold a login_check entry while that object does not report a login.
 */
package com.dorriza.user.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.auth.Auth

class LoginInterceptorImpl : IInterceptor {

    private var sessionRepo: Auth? = null


    override fun init(context: Context) {
        sessionRepo = ApiManager.auth
    }


    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val loginCheck = postcard?.extras?.get("login_check")

        // A null sessionRepo, as before init has run, counts as logged out.
        val isLogin = sessionRepo?.isLogin == true

        log("isLogin: $isLogin")

        if (loginCheck != null && !isLogin) {

            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }
    }
}
