/*
 * Routed login activity that hosts a LoginFragment, created without arguments, as its only
 * content.
 */
package com.dorriza.yicui.user.ui.login.main

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/login")
class LoginActivity : Hilt_LoginActivity() {
    override fun createFragment(): Fragment = LoginFragment::class.createFragment(null)
}
