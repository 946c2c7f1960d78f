/*
 * Holds the form state for creating a role and runs the two network calls behind it. Text the user
 * types arrives through the bound observable fields; the picked industry and staff-size codes and
 * the role type are set as plain properties by the hosting fragment. submit validates inside
 * launchApi, then passes those values to RoleRepo.create and calls its callback only on SUCCESS.
 * loadRoleTypes fetches the role_type system params and turns each one into a RoleType.
 */
package com.dorriza.role.ui.fragment.create

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getAny
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.role.R
import com.dorriza.role.api.user.repo.RoleRepo
import com.dorriza.role.model.RoleType
import com.dorriza.role.model.SysParam
import javax.inject.Inject

class CreateRoleModel @Inject constructor(
    app: Application,
    private val requestHandler: RequestHandler,
    private val repo: RoleRepo,
) :
    UIViewModel(app) {

    val nameField = ObservableField<String>()
    val realNameField = ObservableField<String>()
    val industryTypeText = ObservableField<String>()
    val staffSizeText = ObservableField<String>()
    /**
     * Set from the fragment's arguments and sent unchanged to create; an absent argument leaves it
     * "".
     */
    var type: String = ""
    var isLogin = false
    /**
     * Holds the picked code sent to the server, while industryTypeText holds the name shown in the
     * view.
     */
    var industryType = ""
    var staffSize = ""


    /**
     * Checks in a fixed order (industry type, real name, name, staff size) and toasts the hint for
     * the first empty one only, so a form with several gaps shows one message at a time.
     */
    private fun validateForm(): Boolean {
        if (industryType.isEmpty()) {
            dispatchToast(getBaseApp().getStringRes(R.string.role_industry_type_hint))
            return false
        }

        if (realNameField.get().isNullOrEmpty()) {
            dispatchToast(getBaseApp().getStringRes(R.string.role_real_name_hint))
            return false
        }

        if (nameField.get().isNullOrEmpty()) {
            dispatchToast(getBaseApp().getStringRes(R.string.role_name_hint))
            return false
        }

        if (staffSize.isEmpty()) {
            dispatchToast(getBaseApp().getStringRes(R.string.role_staff_size_hint))
            return false
        }

        return true
    }


    fun submit(body: () -> Unit) {
        launchApi {
            // A failed check ends the block before any request, so body is never called.
            if (!validateForm()) return@launchApi
            repo.create(
                industryType,
                realNameField.get() ?: "",
                nameField.get() ?: "",
                type,
                staffSize
            ).apply {
                // A status other than SUCCESS or ERROR leaves the screen unchanged with no toast.
                if (status == SUCCESS) body()
                if (status == ERROR) dispatchToast(message)
            }
        }

    }


    fun loadRoleTypes(body: (List<RoleType>) -> Unit) {
        launchApi {
            requestHandler.requestResource<List<SysParam>>("sys/param?key=role_type")
                .apply {
                    if (status == SUCCESS) {
                        data.apply {
                            // A null data list returns from data.apply, so body is not called at
                            // all; a param whose value cannot be read as RoleType becomes a
                            // default RoleType(), keeping the list the same length as the params.
                            body(this?.map {
                                it.value.getAny<RoleType>().apply {
                                    this ?: return@apply

                                    // the role key is the param key without its "role_type." prefix
                                    (it.key?.replace("role_type.", "") ?: "").also {
                                        // A param with a null key ends up with key "", not null.
                                        key = it
                                    }
                                } ?: RoleType()
                            } ?: return@apply)
                        }
                    }
                    if (status == ERROR) dispatchToast(message)
                }
        }
    }

}
