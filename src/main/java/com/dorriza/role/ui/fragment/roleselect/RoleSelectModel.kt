/*
 * Fetches the system user list from the repository and hands it to the caller's callback. On
 * SUCCESS the callback gets the data. On ERROR it gets null and the error message is shown as a
 * toast. Any other status calls nothing.
 */
package com.dorriza.role.ui.fragment.roleselect

import android.app.Application
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.user.repo.RoleRepo
import com.dorriza.role.model.SysUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoleSelectModel @Inject constructor(app: Application, private val repo: RoleRepo) :
    UIViewModel(app) {
    fun loadSysUserList(body: (List<SysUser>?) -> Unit) {
        launchApi {
            val resource = repo.getSysUserList()
            if (resource.status == SUCCESS) {
                body(resource.data)
            }
            if (resource.status == ERROR) {
                body(null)
                dispatchToast(resource.message)
            }
        }
    }
}
