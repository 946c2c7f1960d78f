/*
 * Shows the identities available to the signed-in user and logs into the one chosen. The view
 * model loads the list. A single entry is logged into at once, and several fill the list so the
 * user can tap one. A successful login calls leave(). An empty or failed load and a failed login
 * all use the same lazy back handler, which clears the stored tokens and finishes the fragment.
 * The toolbar's left button and the system back button also go through that handler.
 */
package com.dorriza.role.ui.fragment.roleselect

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.activityBackPressed
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.role.R
import com.dorriza.role.components.RoleManager
import com.dorriza.role.model.SysUser
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/role/role-select-page")
open class RoleSelectFragment : Hilt_RoleSelectFragment() {
    init {
        setContentLayout(R.layout.role_fragment_role_select)
    }

    override val title: String
        get() = ""

    /**
     * Open so a subclass can use another row layout. It is read only once, when the adapter is
     * first built.
     */
    open val itemLayoutId: Int
        get() {
            return R.layout.role_view_item_role_select
        }

    override fun onLeftClick(view: View?) = back(false)

    private val rolesView: RecyclerView? by findViewDelegate<RecyclerView>(R.id.roles)

    /**
     * Every row reports the same view type, the layout id captured here, so all items share one
     * layout.
     */
    private val adapter: RecycleAdapter<SysUser> by lazy {
        val layout = itemLayoutId
        object : RecycleAdapter<SysUser>() {
            override fun getViewType(position: Int, item: SysUser?): Int {
                return layout
            }

            override fun bindItem(
                binding: ViewDataBinding,
                item: SysUser?,
                position: Int
            ) {
                super.bindItem(binding, item, position)
            }
        }
    }

    @Inject
    lateinit var manager: RoleManager
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Reading the lazy handler registers it, so system back also clears the tokens and leaves.
        back
        rolesView?.apply {
            layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adapter = this@RoleSelectFragment.adapter
        }
        // A null list (load error) and an empty list both end here with a toast and back. Exactly
        // one entry skips the list and logs in directly. Otherwise the items are replaced, not
        // appended.
        viewModel.loadSysUserList {
            if (!it.isNullOrEmpty()) {
                if (it.size == 1) {
                    loginToRole(it.get(0).id)
                } else {
                    adapter.items.clear()
                    adapter.items.addAll(it)
                    adapter.refresh()
                }
            } else {
                showFragmentToast("该用户没有身份，暂时没实现相关逻辑")
                back(false)
            }
        }
        // The position indexes adapter.items, which holds the most recently loaded list.
        adapter.setOnItemClickListener { _, _, position ->
            loginToRole(adapter.items[position].id)
        }
    }

    open fun leave() {
        requireContext().navigateTo("/project/main") {}
    }

    fun loginToRole(id: Long) {
        // Runs in the fragment's lifecycle scope, so the login is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            manager.login(id) {
                if (it) {
                    //登陆成功
                    leave()
                    // Returning here keeps a successful login from also running the back handler
                    // below.
                    return@login
                }
                // 登陆失败
                back.invoke(false)
            }
        }
    }

    /**
     * Built lazily and first read in initContent, so it exists before any login result or back
     * press can use it.
     */
    private val back by lazy {
        activityBackPressed {
            TokenManager.getInstance(requireContext()).clearTokens()
            // Disabled before finishing so later back presses are no longer caught by this
            // handler.
            this@activityBackPressed.isEnabled = false
            finishFragment()
        }
    }

    private val viewModel: RoleSelectModel by viewModels()
}
