/*
 * Shows one page of function modules in a grid and runs the module the user taps. The page index
 * from the arguments is used to build fresh module instances, which are attached to this fragment
 * and loaded into the adapter. A tap records the module and its required permissions, then either
 * calls the module directly or requests the permissions. The permission grant callback and later
 * activity results are routed to that recorded module. Any InputAction a module produces is
 * wrapped in a Bundle and passed to the parent PanelCell's input callback.
 */
package com.dorriza.im.ui.widget.inputpanel.func

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.im.BR
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemPageFunBinding
import com.dorriza.im.ui.widget.inputpanel.InputAction
import com.dorriza.im.ui.widget.inputpanel.PanelCell
import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule

class FunPageFragment : BaseFragment() {

    private val viewModel: MyFunCellModel by viewModels()
    private val binding by dataBindingDelegate<ImViewItemPageFunBinding>(R.layout.im_view_item_page_fun)
    /**
     * This is set on each tap, and requirePermissions reads it, so permissions must not be
     * requested before the first tap.
     */
    private lateinit var permissions: Array<String>
    /**
     * Holds the last tapped module, which receives permission grants and activity results.
     */
    private var currentModule: ExtensionModule? = null

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        showFragmentToast("请通过权限，才能进行下一步")
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        val page = extra.getInt("page")
        val list = viewModel.getModulesForPage(page)
        for (module in list) {
            module.attach(this)
        }
        // Clearing first replaces the page's content instead of appending to it.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataChanged()

    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        currentModule?.onPermissionGranted(this)
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        return permissions
    }

    fun sendInputAction(action: InputAction?) {
        // Without a PanelCell parent the action is dropped; with one, a null action is still sent
        // inside the bundle.
        if (parentFragment is PanelCell) {
            val inputAction = (parentFragment as? PanelCell)?.getInputCallback()
            inputAction?.invoke(bundleOf("inputData" to action))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (currentModule != null) {
            sendInputAction(currentModule?.onActivityResult(requestCode, resultCode, data))
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        binding.funGrid.adapter = adapter
    }

    private val adapter = object : SimpleAdapter<ExtensionModule>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.im_view_item_fun
        }

        override fun onBindData(binding: ViewDataBinding, data: ExtensionModule?, position: Int) {
            data ?: return
            val module = data.toFunModule(requireContext())
            binding.setVariable(BR.item, module)
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // Both values must be stored before the permission check, because the grant
                // callback and requirePermissions read them afterwards.
                permissions = data.permissions()
                currentModule = data
                data.setInputCallback {
                    sendInputAction(it)
                }
                if (hasPermissions(0)) {
                    data.onPermissionGranted(this@FunPageFragment)
                } else {
                    requestPermissions()
                }
            }
        }

    }
}
