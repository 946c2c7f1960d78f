/*
 * ARouter interceptor that blocks navigation to any route carrying a login_check extra while the
 * session is not logged in, and lets every other route continue. Only the key's presence matters,
 * so its value is ignored. init fetches the Auth object once from ApiManager, and process reads
 * its login state on each navigation.
 */
package com.dorriza.role.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.auth.Auth

/**
 * login check
 */
@Interceptor(priority = 2, name = "roleLogin")
public class LoginInterceptorImpl : IInterceptor {
    private var sessionRepo: Auth? = null
    override fun init(context: Context) {
        sessionRepo = ApiManager.auth
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val loginCheck = postcard?.extras?.get("login_check")
        // If sessionRepo is null, for example because init has not run, the user counts as logged
        // out.
        val isLogin=sessionRepo?.isLogin==true
        log("isLogin: $isLogin")
        if (loginCheck != null && !isLogin) {
            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }

    }
}
