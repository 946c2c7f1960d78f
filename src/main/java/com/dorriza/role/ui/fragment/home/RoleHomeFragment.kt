/*
 * Lists the roles the user has joined and lets them switch the active role, or start creating or
 * joining a role. Each resume reloads the joined list into the adapter and asks the view model for
 * user info. initContent wires the list, binding and click handlers. Tapping an unselected row
 * logs in through the injected manager inside a coroutine; on success the selection flag moves to
 * that row and user info is fetched again. The login result is then passed to refreshMainNav,
 * which resyncs the main activity's drawer lock.
 */
package com.dorriza.role.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.role.R
import com.dorriza.role.components.RoleManager
import com.dorriza.role.databinding.RoleFragmentHomeBinding
import com.dorriza.role.model.RoleItem
import com.dorriza.ui.activity.NavMainActivity
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class RoleHomeFragment : Hilt_RoleHomeFragment() {

    val binding: RoleFragmentHomeBinding? by dataBindingDelegate<RoleFragmentHomeBinding>(R.layout.role_fragment_home)

    val viewModel by viewModels<HomeModel>()

    @Inject
    lateinit var manager: RoleManager

    /**
     * Every row uses the same layout, so the position and item are ignored when picking the view
     * type.
     */
    val adapter = object : RecycleAdapter<RoleItem>() {
        override fun getViewType(position: Int, item: RoleItem?): Int {
            return R.layout.role_view_item_role
        }
    }

    val recyclerView by findViewDelegate<RecyclerView>(R.id.roles)

    val createRoleView by findViewDelegate<View>(R.id.create_role)
    val joinRoleView by findViewDelegate<View>(R.id.join_role)
    val userInfoView by findViewDelegate<View>(R.id.user_info)

    /** 身份切换成功时通知 NavMainActivity 刷新。 */
    open fun refreshMainNav(checkBindingIfEmpty: Boolean) {
        // Callers pass the login result here, so a failed switch leaves the activity's drawer
        // state untouched.
        if (!checkBindingIfEmpty) {
            return
        }
        (requireActivity() as? NavMainActivity)?.syncDrawerLock()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list and user info are fetched again after returning
        // from any page this screen opens.
        loadJoinList()
        viewModel.requestInfo()
    }

    /**
     * 已加入的角色列表
     * */
    fun loadJoinList() {
        viewModel.getJoinList {
            // The list is cleared before the new items are added, so it is replaced rather than
            // appended to and repeated resumes do not duplicate rows.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.refresh()
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
            adapter = this@RoleHomeFragment.adapter
        }
        binding?.viewModel = viewModel

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position]
            // Tapping the row that is already selected does nothing, so no login call is made for
            // it.
            if (item.isSelect) {
                return@setOnItemClickListener
            }
            lifecycleScope.launch {
                manager.login(item.sysUserId) {
                    if (it) {
                        // All flags are cleared before the tapped row is marked, so at most one
                        // row in the adapter is selected.
                        adapter.items.forEach { i ->
                            i.isSelect = false
                        }
                        item.isSelect = true
                        adapter.refresh()
                        /**
                         * 刷新用户信息
                         * */
                        viewModel.requestInfo()
                    }
                    // This runs whether or not the login succeeded; refreshMainNav returns early
                    // when the result is false.
                    refreshMainNav(it)
                }
            }
        }

        setupClicks()
    }

    /**
     * 处理点击事件
     * */
    fun setupClicks() {
        createRoleView?.let {
            it.setClickListener {
                requireContext().navigateTo("/role/role-type-page".toCenterRoute())
            }
        }
        joinRoleView?.let {
            it.setClickListener {
                lifecycleScope.launch {
                    // The invitation check is awaited in a coroutine; without an invitation only a
                    // tip toast is shown and no navigation happens.
                    if (manager.isInvited()) {
                        requireContext().navigateTo("/role/role-invited-page".toCenterRoute())
                    } else {
                        showFragmentToast(getString(R.string.role_invited_tips))
                    }
                }
            }
        }
        userInfoView?.let {
            it.setClickListener {

            }
        }
    }

}
