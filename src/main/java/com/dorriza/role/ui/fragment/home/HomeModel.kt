/*
 * Loads the current user's joined roles and profile through RoleRepo and AuthRepo, each call
 * running inside launchApi. The role list goes to a caller-supplied callback. Profile fields are
 * pushed into observable fields for binding. An ERROR result is shown as a toast, and any other
 * status neither calls back nor shows a toast.
 */
package com.dorriza.role.ui.fragment.home

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.repo.AuthRepo
import com.dorriza.role.api.user.repo.RoleRepo
import com.dorriza.role.model.RoleItem
import com.dorriza.role.model.SysUser

class HomeModel @ViewModelInject constructor(
    app: Application, private val roleRepo: RoleRepo,private val authRepo: AuthRepo
) : UIViewModel(app) {
    private val preferences = app.getSharedPreferences("role", Context.MODE_PRIVATE)
    fun setUser(user: SysUser?) {

    }

    fun getJoinList(body: (data: List<RoleItem>) -> Unit) {
        launchApi {
            val resource = roleRepo.getSysUserList()


            if (resource.status == SUCCESS) {
                // Each entry becomes a RoleItem built from its role's logo and name, its unread
                // count, its roleId and its id. A missing role leaves the logo and name null.
                val items = resource.data?.map {
                    RoleItem(it.role?.logo, it.role?.name, it.unreadCount, it.roleId, it.id).apply {
                        // An entry is marked selected when its roleId equals the "roleId" saved in
                        // the "role" preferences. With nothing saved the default 0 is used, so
                        // only a roleId of 0 would match.
                        if (it.roleId == preferences.getLong("roleId", 0)) {
                            isSelect = true
                        }
                    }
                }
                // If the data is null, an empty list is passed, so the caller is still called back
                // on success.
                body.invoke(items ?: emptyList())
            }


            if (resource.status == ERROR) {
                dispatchToast(resource.message)
            }
        }
    }

    val nickname = ObservableField<String>()
    val avatar = ObservableField<String>()

    fun requestInfo(){
        launchApi {

            val resource = authRepo.fetchSysUser(roleRepo.getLoginSysUserId())


            if (resource.status == SUCCESS) {

                setUser(resource.data)

                nickname.set(resource.data?.nickname)
                avatar.set(resource.data?.avatar)

            }


            if (resource.status == ERROR) {
                dispatchToast(resource.message)
            }
        }
    }
}
