/*
 * Forwards single-login calls to Config.singleLoginService when it is set. Otherwise preLogin
 * emits one empty Bundle and logout does nothing.
 */
package com.dorriza.base.power.singlelogin

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.Config

/**
 * Reads Config.singleLoginService on every call, so a service configured later still
 * takes effect.
 */
class SingleLogin private constructor() : SingleLoginService {

    companion object {
        fun create(): SingleLogin {
            return SingleLogin()
        }
    }

    /**
     * force is passed through unchanged. An empty Bundle here cannot be told apart from an empty
     * answer given by a configured service.
     */
    override fun preLogin(fragment: Fragment, force: Boolean): LiveData<Bundle> =
        Config.singleLoginService?.preLogin(fragment, force) ?: liveData {
            emit(bundleOf())
        }

    override fun logout(context: Context) {
        Config.singleLoginService?.logout(context)
    }
}
