package com.dorriza.yicui.ui.dialog.service

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.copy
import com.dorriza.base.ktx.navigate
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.toast
import com.dorriza.base.utils.dialPhone
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.DialogServiceBinding

@Route(path = "/project/service-dialog")
class ServiceDialog : Hilt_ServiceDialog() {

    private val viewModel: ServiceModel by viewModels()

    private val bindingDelegate = dataBinding(this, R.layout.dialog_service)
    val binding: DialogServiceBinding
        get() = bindingDelegate.value as DialogServiceBinding

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        binding.serviceModel = viewModel
        binding.message.onClick {
            // userId is set only after findService succeeds.
            navigate(this, "/pages/message/chat/chat-page?targetId=${viewModel.userId.get()}", "");
        }
        binding.tvMessage.onClick {
            navigate(this, "/pages/message/chat/chat-page?targetId=${viewModel.userId.get()}", "");
        }

        binding.subCopy.onClick {
            // Copies whichever number is held: the one passed in, or the default hotline.
            context?.copy(viewModel.number.get())
            toast("复制成功")
        }
        binding.copy.onClick {
            context?.copy(viewModel.number.get())
            toast("复制成功")
        }
        binding.call.onClick {
            context?.dialPhone("000-00000000")
        }
        binding.close.onClick {
            dismiss()
        }

        // findService calls back on both success and failure statuses, so the loading indicator is
        // always hidden once a response arrives.
        showLoading()
        viewModel.findService {
            hideLoading()
        }

    }

    override fun readArguments(extra: Bundle) {
        super.readArguments(extra)

        // Reads the value untyped and converts it to a string, so numeric extras are also
        // accepted.
        viewModel.number.set(extra.get("number")?.toString());
        // Falls back to 1 when no "targetId" extra is given.
        viewModel.targetId = extra.getLong("targetId", 1);
        val number = viewModel.number.get();
        // Without a given number the default hotline is shown
        if (number.isNullOrEmpty()) {
            viewModel.number.set("000-00000000")
        } else {
            // Setting 1 makes findService request "live". Without a number it stays 0 and requests
            // "mall".
            viewModel.channelType.set(1);
        }


    }
}
