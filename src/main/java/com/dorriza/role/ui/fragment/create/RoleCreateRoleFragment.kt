/*
 * Screen for the role-creation form, bound to CreateRoleModel. Its arguments give the model the
 * role type and login flag before the user can submit. Two pickers open a system-list page and
 * copy the chosen values into the model. A successful submit either moves on to role selection or
 * hands RESULT_OK back to the calling activity.
 */
package com.dorriza.role.ui.fragment.create

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.startForResult
import com.dorriza.role.R
import com.dorriza.role.databinding.RoleFragmentCreateBinding
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/role/role-create-page")
open class RoleCreateRoleFragment : Hilt_RoleCreateRoleFragment() {

    private val binding by dataBindingDelegate<RoleFragmentCreateBinding>(R.layout.role_fragment_create)
    private val viewModel by viewModels<CreateRoleModel>()

    private val viewSubmit by findViewDelegate<View>(R.id.submit)
    private val viewCategory by findViewDelegate<View>(R.id.category)
    private val viewSize by findViewDelegate<View>(R.id.size)

    override fun handleArguments(argument: Bundle) {
        super.handleArguments(argument)

        // A missing type becomes "", and a missing login flag reads as false through getBoolean's
        // default.
        viewModel.type = argument.getString(ROLE_TYPE) ?: ""
        viewModel.isLogin = argument.getBoolean(IS_LOGIN)
    }


    override fun initContent(view: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(view, savedInstanceState)
        binding?.setViewModel(viewModel)

        viewCategory?.setClickListener {
            // The picker returns the code under "data" and the display name under "name"; a result
            // with no intent leaves the current selection unchanged.
            requireActivity().startForResult("/app/sys-list-page?title=${getString(R.string.role_industry_type_text)}&key=industry_type".toCenterRoute()) { result ->
                val data = result.data ?: return@startForResult
                viewModel.industryType = data.getStringExtra("data") ?: ""
                viewModel.industryTypeText.set(data.getStringExtra("name"))
            }
        }

        viewSize?.setClickListener {
            requireActivity().startForResult("/app/sys-list-page?title=${getString(R.string.role_staff_size_text)}&key=staff_size".toCenterRoute()) { result ->
                val data = result.data ?: return@startForResult
                // Staff size stores the same "data" value as both the submitted code and the shown
                // text.
                data.getStringExtra("data").also {
                    viewModel.staffSize = it ?: ""
                    viewModel.staffSizeText.set(it)
                }
            }
        }

        viewSubmit?.setClickListener {
            viewModel.submit {
                // When isLogin is true the flow continues to role selection; otherwise the
                // activity is marked RESULT_OK so whoever started it for a result sees success.
                if (viewModel.isLogin) {
                    requireContext().navigateTo("/role/role-select-page".toCenterRoute()) {}
                    finishFragment()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                    finishFragment()
                }
            }

        }
    }

    companion object {
        /**
         * Argument keys read in handleArguments; callers must use these to pass the flag and type.
         */
        const val IS_LOGIN = "isLogin"
        const val ROLE_TYPE = "type"
    }
}
