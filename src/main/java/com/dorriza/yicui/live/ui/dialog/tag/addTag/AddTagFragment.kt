/*
 * Reads a role id and type from the arguments into the view model, adds a TagInfoView for that
 * type to the scroll view, and waits for an event bundle whose "save" flag is true. On save it
 * reads the form in a coroutine, rejects an empty name with a toast, saves through the view model,
 * and on success shows a toast and passes the name to the callback.
 */
package com.dorriza.yicui.live.ui.dialog.tag.addTag

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.FragmentAddTagBinding
import com.dorriza.yicui.live.ui.dialog.tag.TagInfoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddTagFragment : Hilt_AddTagFragment() {
    val viewModel by viewModels<AddTagModel>()
    private val binding by dataBindingDelegate<FragmentAddTagBinding>(R.layout.fragment_add_tag)

    private var onTagAdded : ((String)->Unit)? = null

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)

        viewModel.roleId = extra.getLong("roleId")
        // Removes every "app_" substring, so "app_live" becomes "live"; a missing type becomes an
        // empty string.
        viewModel.type = extra.getString("type")?.replace("app_","")?:""
    }

    /**
     * 设置标签添加成功后的回调
     */
    fun setOnTagAdded(body:(String)->Unit){
        onTagAdded = body
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // The view gets viewModel.type as handleArguments left it.
        val tagInfoView = TagInfoView(requireContext(),this,childFragmentManager,viewModel.type)
        binding.scrollView.addView(tagInfoView)

        observeEvent{
            if (it.getBoolean("save",false)){
                lifecycleScope.launch {
                    val form = tagInfoView.getForm()

                    // A null form also stops here, because a null name counts as empty.
                    if (form?.name.isNullOrEmpty()){
                        showFragmentToast("标签名称不可为空")
                        return@launch
                    }

                    form?.let {
                        val result = viewModel.saveTag(it)
                        // A failed save returns before the success toast, so the callback runs
                        // only after a SUCCESS status.
                        if (result.status != SUCCESS) {
                            showFragmentToast(result.message)
                            return@launch
                        }
                    }

                    showFragmentToast("添加成功")
                    onTagAdded?.invoke(form?.name?:"")
                }
            }
        }
    }
}
