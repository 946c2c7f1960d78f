/*
 * Adapts the Umeng one-click login to the app's SingleLoginService by turning each token callback
 * into a Bundle posted on a LiveData. preLogin stores the pre-fetch flag on UMSingleLogin, starts
 * a login bound to the fragment, and returns the LiveData at once for the caller to observe.
 */
package com.dorriza.umengverify.di

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.log
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ktx.toBundle
import com.dorriza.base.power.singlelogin.SingleLoginService
import com.dorriza.umengverify.R
import com.dorriza.umengverify.login.UMSingleLogin

/**
 * 基于umeng的实现
 */
object UmengSingleLogin : SingleLoginService {

    override fun logout(context: Context) {
        UMSingleLogin.requestLoginToken(context)
    }

    /**
     * Each call makes its own LiveData, so observers of an earlier call get nothing from this one.
     */
    override fun preLogin(fragment: Fragment, enabled: Boolean): LiveData<Bundle> {
        val live = MutableLiveData<Bundle>()
        UMSingleLogin.preLoginEnabled = enabled

        UMSingleLogin.loginWithFragment(fragment) {
            val ret = it.first
            val id = it.second

            // Code 600001 only logs and returns, so no Bundle is posted for it. Code 600000 closes
            // the login page on the UI thread and then still posts.
            when (ret?.code) {
                "600001" -> {
                    log(this, "拉起授权页面成功")
                    return@loginWithFragment
                }
                "600000" -> fragment.requireActivity().runOnUiThread { UMSingleLogin.closeLoginPage() }
                else -> {}
            }

            live.postValue(
                arrayOf(
                    "type" to "umeng",
                    "code" to ret?.code,
                    "msg" to ret?.msg,
                    "token" to ret?.token,
                    "verifyId" to id
                ).toBundle()
            )

            // For 600015, a toast shows the umeng_single_login_timeout string, but only if that
            // string is non-empty.
            if (ret?.code == "600015") {
                fragment.requireContext().getStringRes(R.string.umeng_single_login_timeout).takeIf { it.isNotEmpty() }?.let {
                    fragment.showFragmentToast(it)
                }
            }
        }
        return live
    }
}
