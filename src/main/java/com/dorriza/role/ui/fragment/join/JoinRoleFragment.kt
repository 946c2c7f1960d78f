/*
 * Shows the invited roles as a tappable list, lets the user toggle selections, and submits them
 * through JoinModel. The "isLogin" argument is stored in the model and decides both what back does
 * and where a successful join leads. One back handler, built lazily and forced in initContent,
 * clears the tokens when logged in, disables itself and closes the fragment. The top-bar button
 * and two of the join outcomes reuse it.
 */
package com.dorriza.role.ui.fragment.join

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.toCenterRoute
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.role.R
import com.dorriza.role.model.JoinRoleItem
import com.dorriza.ui.ktx.findViewDelegate

@Route(path = "/role/role-invited-page")
open class JoinRoleFragment : Hilt_JoinRoleFragment() {



    private val viewModel by viewModels<JoinModel>()

    init {
        setContentLayout(R.layout.role_fragment_join_role)
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // A missing key gives false, so back then keeps the tokens and a successful join closes
        // the screen instead of opening role selection.
        viewModel.loggedIn = extra.getBoolean("isLogin")
    }

    private val rolesView:RecyclerView? by findViewDelegate<RecyclerView>(R.id.roles)
    private val joinButton:View? by findViewDelegate<View>(R.id.join_role)

    private val adapter = object : RecycleAdapter<JoinRoleItem>(){
        override fun getViewType(position: Int,item: JoinRoleItem?): Int {
            return R.layout.role_view_item_join
        }
    }



    private val backHandler = lazy<(Boolean) -> Unit> {
        activityBackPressed {
            if (viewModel.loggedIn){
                TokenManager.getInstance(requireContext()).clearTokens()
            }
            // Turns this handler off before the fragment closes, so it does not run a second time.
            isEnabled = false
            finishFragment()
        }
    }

    override val title: String
        get() = ""

    override fun onLeftClick(topBar: View?) {
        backHandler.value.invoke(false)
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Forces the lazy block to run here rather than on the first left click.
        backHandler.value
        rolesView?.apply {
            layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@JoinRoleFragment.adapter
        }
        // Flips the tapped item's flag in place, and join later reads these flags straight from
        // adapter.items.
        adapter.setOnItemClickListener { tAdapter, v, position ->
            adapter.items[position].apply {
                isSelect = isSelect.not()
            }
            adapter.refresh()
        }
        //加载加入用户的角色列表
        viewModel.getInvitedList {
            // Replaces rather than appends, so a repeated load leaves no duplicates.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.refresh()
        }
        //点击加入， 将选中的角色，加入数据。
        joinButton?.let {
            it.setClickListener {
                viewModel.join(adapter.items){ roles ->
                    if (roles == null){
                        showFragmentToast(getString(R.string.role_join_tips))
                        return@join
                    }
                    // An empty array comes from an ERROR result, and the screen closes as it does
                    // on back.
                    if (roles.isEmpty()){
                        backHandler.value.invoke(false)
                        return@join
                    }
                    // After a successful join, only a logged-in user moves on to role selection.
                    if (viewModel.loggedIn){
                        requireContext().navigateTo("/role/role-select-page".toCenterRoute())
                    }else{
                        backHandler.value.invoke(false)
                    }
                }
            }
        }
    }
}
