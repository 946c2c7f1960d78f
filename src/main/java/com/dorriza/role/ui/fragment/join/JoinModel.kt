/*
 * Fetches the roles the user has been invited to and submits the selected ones, reporting each
 * outcome through a callback from the caller. getInvitedList copies each returned item before
 * passing the list on. join passes null when nothing is selected, the submitted ids on success,
 * and an empty array on error. Any other status calls neither callback nor toast.
 */
package com.dorriza.role.ui.fragment.join

import android.app.Application
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.api.user.repo.RoleRepo
import com.dorriza.role.model.JoinRoleItem

class JoinModel(app: Application, private val roleRepo: RoleRepo) : UIViewModel(app){

    var loggedIn = false

    fun getInvitedList(body:(List<JoinRoleItem>)->Unit){
        launchApi {
            val res = roleRepo.getInvitedList()
            if (res.status == SUCCESS){
                body(res.data?.map {
                    DataCopy.copy<JoinRoleItem>(it)
                } ?: emptyList())
            }
            if (res.status == ERROR){
                dispatchToast(res.message)
            }
        }
    }

    fun join(roleItems:List<JoinRoleItem>, body: (Array<Long>?) -> Unit){
        val selectedRoleIds = roleItems.filter { it.isSelect }.map {
            it.id
        }.toTypedArray()
        // An empty selection never reaches the repository, and null lets the caller tell this
        // apart from a failed request.
        if (selectedRoleIds.isEmpty()){
            body(null)
            return
        }
        launchApi {
            val result = roleRepo.join(selectedRoleIds)
            if (result.status == SUCCESS){
                body(selectedRoleIds)
            }
            if (result.status == ERROR){
                body(emptyArray<Long>())
            }
        }

    }
}
