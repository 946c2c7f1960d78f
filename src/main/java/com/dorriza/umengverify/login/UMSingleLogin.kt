/*
 * Keeps one Umeng verify helper through a SoftReference and runs one login at a time, passing each
 * token result to a single stored callback. loginImpl stores the callback and clears it, along
 * with the helper's listeners, when the given activity or fragment is destroyed. It then either
 * calls init or, when pre-fetch is on and a helper exists, calls requestLoginToken directly. init
 * builds the helper with the manifest secret and starts pre-fetch; with preLoginEnabled, a
 * pre-fetch success opens the page. requestLoginToken runs configBody first, so custom UI applies
 * before the page opens.
 */
package com.dorriza.umengverify.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.isDebugOf
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.observeLifecycle
import com.dorriza.base.utils.getAny
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import java.lang.ref.SoftReference

/**
 * 一键登录
 */
object UMSingleLogin {

    /*取号是否预取号, 默认false*/
    var preLoginEnabled = false

    /*取token回调*/
    private var tokenCallBack: ((Pair<UMTokenRet?, String?>) -> Unit)? = null

    /**
     * Optional hook that customizes the helper before each page request. config clears it when its
     * owner is destroyed, so it lasts only as long as that owner.
     */
    private var configBody: ((UMSingleLogin, UMVerifyHelper?) -> Unit)? = null

    fun config(owner: LifecycleOwner, configBody: (UMSingleLogin, UMVerifyHelper?) -> Unit) {
        this.configBody = configBody
        owner.observeLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                UMSingleLogin.configBody = null
            }
        }
    }

    /**
     * If the helper is collected, every helperRef?.get() call becomes a no-op until init assigns a
     * new one.
     */
    private var helperRef: SoftReference<UMVerifyHelper>? = null

    /**
     * As a member extension, this is reachable inside configBody through the UMSingleLogin
     * receiver passed there.
     */
    fun UMVerifyHelper.configureAuthUi(configBlock: UMAuthUIConfig.Builder.() -> Unit) {
        val config = UMAuthUIConfig.Builder().apply(configBlock).create()
        setAuthUIConfig(config)
    }

    /**
     * 初始化认证SDK并预取号
     */
    @SuppressLint("CheckResult")
    fun init(context: Context) {

        // The helper is created with a listener bound to this context; requestLoginToken later
        // sets a fresh one through setAuthListener.
        val tokenResultListener = getTokenListener(context)
        val preListener = object : UMPreLoginResultListener {
            override fun onTokenSuccess(result: String?) {
                // Pre-fetch failures are ignored, so no callback fires for them.
                if (preLoginEnabled) {
                    requestLoginToken(context)
                }
            }

            override fun onTokenFailed(vendor: String?, result: String?) {

            }

        }

        val helper = UMVerifyHelper.getInstance(context, tokenResultListener)
        helperRef = SoftReference(helper)
        helperRef?.get()?.apply {
            /**
             * AuthSDK info
             */
            (context.androidManifestMetaData()
                .getString("umengVerifySecret") ?: "")
                .also { secret -> setAuthSDKInfo(secret) }

            /**
             * 设置是否允许sdk输出log
             */
            setLoggerEnable(context.findAppModel().isDebugOf())

            /**
             * 预取号timeout,单位ms
             */
            accelerateLoginPage(5 * 60 * 1000, preListener)
        }

    }

    fun loginWithFragment(fragment: Fragment, tokenCallBack: (Pair<UMTokenRet?, String?>) -> Unit) {
        val context = fragment.requireContext()

        loginImpl(fragment = fragment, context = context, tokenCallBack = tokenCallBack)
    }

    fun loginImpl(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        context: Context,
        tokenCallBack: (Pair<UMTokenRet?, String?>) -> Unit
    ) {

        // Only one callback is kept, so a newer login replaces an earlier caller's callback.
        this.tokenCallBack = tokenCallBack
        activity?.observeLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.tokenCallBack = null
                releaseHelperListeners()
            }
        }
        fragment?.observeLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.tokenCallBack = null
                releaseHelperListeners()
            }
        }

        // With pre-fetch off, every call goes through init, whose pre-fetch success does not open
        // the page. With it on, the first call inits and the page opens on pre-fetch success;
        // later calls open it directly.
        if (preLoginEnabled) {
            if (helperRef == null) {
                init(context)
            } else {
                requestLoginToken(context)
            }
        } else {
            init(context)
        }


    }

    /**
     * 隐藏登录loading
     */
    fun hideLoginLoading() {
        helperRef?.get()?.hideLoginLoading()
    }

    /**
     * 关闭登录页面
     */
    fun closeLoginPage() {
        // Loading is hidden before the page quits.
        hideLoginLoading()
        helperRef?.get()?.quitLoginPage()
    }

    /**
     * 释放监听与自定义配置
     */
    fun releaseHelperListeners() {
        helperRef?.get()?.setAuthListener(null)
        helperRef?.get()?.setUIClickListener(null)
        //清除自定义配置信息
        helperRef?.get()?.removeAuthRegisterViewConfig()
        helperRef?.get()?.removeAuthRegisterXmlConfig()
        helperRef?.get()?.releasePreLoginResultListener()
        helperRef?.get()?.setAuthListener(null)
    }

    /**
     * 结果处理
     */
    private fun handleLoginResultCode(ret: UMTokenRet?) {
        // Only 600015 and 700000 act here: 600015 hides the loading indicator, and 700000 closes
        // the page. Other codes do nothing.
        when (ret?.code) {
            "600001" -> {//授权页拉起成功
            }

            "600015" -> {
                helperRef?.get()?.hideLoginLoading()
            }

            "600024" -> {
            }

            "700000" -> {
                closeLoginPage()
            }
        }
    }


    /**
     * 拉起登录页面
     */
    fun requestLoginToken(context: Context, timeout: Int = 5000) {
        // configBody runs even when the helper is gone, and then receives null.
        configBody?.invoke(this, helperRef?.get())
        helperRef?.get()?.apply {
            setAuthListener(getTokenListener(context))
            getLoginToken(context, timeout)
        }
    }

    /**
     * 创建token监听
     */
    fun getTokenListener(context: Context): UMTokenResultListener {
        return object : UMTokenResultListener {
            override fun onTokenSuccess(result: String?) {
                // A null result gives a null ret, yet the callback still fires with it and the
                // verify id.
                val ret = result?.getAny<UMTokenRet>()
                handleLoginResultCode(ret)
                // The verify id is an empty string when the helper is gone.
                val id = helperRef?.get()?.getVerifyId(context) ?: ""
                tokenCallBack?.invoke(ret to id)
                // On 600000, listeners and custom view configs are released only after the
                // callback has run.
                if (ret?.code == "600000") {
                    releaseHelperListeners()
                }
            }

            override fun onTokenFailed(result: String?) {
                val ret = result?.getAny<UMTokenRet>()
                val id = helperRef?.get()?.getVerifyId(context) ?: ""
                handleLoginResultCode(ret)
                // On failure, the login page always quits before the callback runs.
                helperRef?.get()?.quitLoginPage()
                tokenCallBack?.invoke(ret to id)
            }
        }
    }

    /**
     * The function receives the view passed to the delegate's onViewCreated; when it is null,
     * nothing runs.
     */
    fun UMVerifyHelper.addAuthRegisterXmlConfig(layoutRes: Int, function: ((view: View?) -> Unit)?) {
        val delegate = object : UMAbstractPnsViewDelegate() {
            override fun onViewCreated(view: View?) {
                function?.invoke(view)
            }
        }
        addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig
                .Builder()
                .setLayout(layoutRes, delegate)
                .build()
        )
    }


}
