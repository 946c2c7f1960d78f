/*
 * Login backend that SingleLogin forwards to once it is stored in Config as singleLoginService.
 */
package com.dorriza.base.power.singlelogin

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface SingleLoginService {

    /**
     * 检测判断用户是否登录的数据手机，若未登录尝试登录，若已登录返回程序数据包含的信息譬如token等
     */
    fun preLogin(fragment: Fragment, force: Boolean): LiveData<Bundle>

    fun logout(context: Context)
}
