/*
 * Hosts the set-password steps under the route path that the problem dialog navigates to.
 */
package com.dorriza.yicui.user.ui.setPwd

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置（找回）密码：手机号、验证码、新密码三步，依次在同一容器中打开；设置成功时以 RESULT_OK 结束
 */
@AndroidEntryPoint
@Route(path = "/user/set-pwd-page")
class ForgetActivity : Hilt_ForgetActivity() {

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        // This is skipped after recreation because the fragment manager restores the step that was
        // on screen. Replacing it here would send the user back to the phone step.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(parent.id, CheckPhoneFragment()).commit()
        }
    }
}
