/*
 * Bottom dialog for reaching customer service: initArguments fills the ServiceModel from the
 * number and targetId extras, and onCreateContentView binds the model, shows loading and has
 * findService fetch the chat user. Its click handlers then open a chat with that user, copy the
 * number or dial the hotline. The chat links read userId, which only findService sets.
 */
package com.dorriza.yicui.ui.dialog.service

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.copyToClipboard
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.utils.dialPhone
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.DialogServiceBinding

@Route(path = "/project/service-dialog")
class ServiceDialog : Hilt_ServiceDialog() {

    private val viewModel: ServiceModel by viewModels()

    private val bindingDelegate = dialogBinding<DialogServiceBinding>(R.layout.dialog_service)
    val binding: DialogServiceBinding
        get() = bindingDelegate.value

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        binding.setServiceModel(viewModel)
        binding.rootLayout.setClickListener {
            // Until findService stores an id, userId.get() is null and the string template writes
            // null into the link.
            requireContext().navigateTo("/pages/message/chat/chat-page?targetId=${viewModel.userId.get()}", "");
        }
        binding.root.findViewById<View>(R.id.tv_message).setClickListener {
            requireContext().navigateTo("/pages/message/chat/chat-page?targetId=${viewModel.userId.get()}", "");
        }

        binding.firstText.setClickListener {
            // An unset number is copied as an empty string through orEmpty.
            context?.copyToClipboard(viewModel.number.get().orEmpty())
            showFragmentToast("复制成功")
        }
        binding.thirdText.setClickListener {
            context?.copyToClipboard(viewModel.number.get().orEmpty())
            showFragmentToast("复制成功")
        }
        binding.iconImage.setClickListener {
            context?.dialPhone("000-00000000")
        }
        binding.badgeImage.setClickListener {
            dismiss()
        }

        // Loading is hidden in the callback, which findService runs after the response returns,
        // whatever its status.
        showLoading()
        viewModel.findService {
            hideLoading()
        }

    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)

        // get is used rather than getString, so a number passed as another type, such as a Long,
        // still becomes text; targetId falls back to 1 when absent.
        viewModel.number.set(extra.get("number")?.toString());
        viewModel.targetId = extra.getLong("targetId", 1);
        val number = viewModel.number.get();
        // Without a given number the default hotline is shown
        if (number.isNullOrEmpty()) {
            viewModel.number.set("000-00000000")
        } else {
            // channelType 1 makes findService ask for a live session; left at 0 it asks for mall.
            viewModel.channelType.set(1);
        }


    }
}
