/*
 * Shows a vertical list of role types and sends the chosen one to the role-create screen.
 * CreateRoleModel supplies the types and holds the isLogin flag, which is read from the fragment
 * arguments. Each item tap starts the create route for a result, carrying the type key and the
 * login flag. Leaving this screen by the toolbar's left button or by system back runs one handler:
 * it clears stored tokens for a logged-in user, disables itself, then finishes the fragment.
 */
package com.dorriza.role.ui.fragment.create

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.startForResult
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.role.R
import com.dorriza.role.model.RoleType
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/role/role-type-page")
class SelectRoleTypeFragment : Hilt_SelectRoleTypeFragment() {

    /**
     * Shared state for this screen: the back handler and the item-click route both read isLogin
     * from here.
     */
    private val viewModel by viewModels<CreateRoleModel>()


    private val roleAdapter = object : RecycleAdapter<RoleType>() {
        override fun getViewType(position: Int, item: RoleType?): Int {
            return R.layout.role_view_item_type
        }
    }

    private val recyclerView by findViewDelegate<RecyclerView>(R.id.role_types)

    // Back handling: a logged-in user leaving this screen has their tokens cleared
    private val backHandler by lazy {
        activityBackPressed {
            if (viewModel.isLogin) {
                TokenManager.getInstance(requireContext()).clearTokens()
            }
            // Turning the callback off before finishing means it no longer intercepts back presses
            // once this screen is closing.
            isEnabled = false
            finishFragment()
        }
    }

    init {
        setContentLayout(R.layout.role_fragment_select_type)
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        viewModel.isLogin = extra.getBoolean("isLogin")
    }

    override fun onLeftClick(view: View?) {
        // The toolbar's left button reuses the back handler, so it clears tokens for a logged-in
        // user just as system back does.
        backHandler.invoke(false)
    }

    override val title: String
        get() = ""

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Reading the lazy handler registers it, so system back takes the same exit path.
        backHandler
        recyclerView?.run {
            val manager = LinearLayoutManager(requireContext())
            manager.orientation = RecyclerView.VERTICAL
            layoutManager = manager
            adapter = roleAdapter
        }

        roleAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.items[position]

            // For an item with key 3 and a logged-in user, the route is
            // "/role/role-create-page?type=3&isLogin=true".
            requireActivity().startForResult("/role/role-create-page?type=${item.key}&isLogin=${viewModel.isLogin}".toCenterRoute(),
                callback = {
                    if (!viewModel.isLogin)
                        finishFragment()
                })
        }

        viewModel.loadRoleTypes {
            // The list is cleared before the new items are added, so a second load replaces the
            // entries instead of appending duplicates.
            roleAdapter.items.clear()
            roleAdapter.items.addAll(it)
            roleAdapter.refresh()
        }

    }


}
