package com.dorriza.role.ui.fragment.create

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ktx.addFragmentForResult
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.routerFinish
import com.dorriza.base.ktx.routerNavigate
import com.dorriza.base.ui.fragments.UIFragment
import com.dorriza.role.R
import com.dorriza.role.databinding.RoleFragmentCreateBinding
import com.dorriza.ui.ktx.findView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class RoleCreateRoleFragment : UIFragment() {

    private val binding by dataBinding<RoleFragmentCreateBinding>(R.layout.role_fragment_create)
    private val viewModel by viewModels<CreateRoleModel>()

    private val viewSubmit by findView(R.id.submit)
    private val viewCategory by findView(R.id.category)
    private val viewSize by findView(R.id.size)

    override fun handleArguments(argument: Bundle) {
        super.handleArguments(argument)

        // A missing type argument becomes "", and a missing isLogin reads as false.
        viewModel.type = argument.getString(ROLE_TYPE) ?: ""
        viewModel.isLogin = argument.getBoolean(IS_LOGIN)
    }


    override fun initContent(view: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(view, savedInstanceState)
        binding?.setViewModel(viewModel)

        viewCategory?.onClick {
        }

        viewSize?.onClick {
            addFragmentForResult("/app/sys-list-page?title=${resString(R.string.role_staff_size_text)}".toCenterRoute()) { result ->
                val data = result.data ?: return@addFragmentForResult
                data.getStringExtra("data").also {
                    // A null "data" extra clears staffSize to "", so validation will ask for it
                    // again.
                    viewModel.staffSize = it ?: ""
                    viewModel.staffSizeText.set(it)
                }
            }
        }

        viewSubmit?.onClick {
            viewModel.submit {
                // After login the flow moves on to role selection; otherwise the caller gets
                // RESULT_OK.
                if (viewModel.isLogin) {
                    routerNavigate("/role/role-select-page".toCenterRoute()) {}
                    finish()
                } else {
                    // The result is set before routerFinish so the caller receives it when this
                    // screen closes.
                    requireActivity().setResult(Activity.RESULT_OK)
                    routerFinish()
                }
            }

        }
    }

    /**
     * Argument keys read in handleArguments; callers must use these names.
     */
    companion object {
        const val IS_LOGIN = "isLogin"
        const val ROLE_TYPE = "type"
    }
}
