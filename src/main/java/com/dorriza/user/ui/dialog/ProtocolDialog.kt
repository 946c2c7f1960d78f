/*
 * Shows a bottom-anchored dialog whose protocol text and submit action are left to subclasses.
 * onCreateContentView asks getProtocolPairs for the pairs. When it gets them, it builds a format
 * string with one %s per pair and hands that string, the link color and the pairs to
 * applyProtocolLinks. It then wires the submit button to onSubmitClick, and the base hooks do
 * nothing.
 */
package com.dorriza.user.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.user.R
import com.dorriza.user.databinding.UserDialogProtocolBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ProtocolDialog : Hilt_ProtocolDialog() {

    val binding by dialogBinding<UserDialogProtocolBinding>(R.layout.user_dialog_protocol)


    open fun getProtocolPairs(): Array<Pair<String, String>>? {
        return null
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        setGravity(Gravity.BOTTOM)

        animStyle = R.style.bottomDialogAnimStyle

        getProtocolPairs()?.let {

            // For example, three pairs give "%s%s%s", while a null return from getProtocolPairs
            // skips the whole text setup.
            val content = StringBuffer().also { contentBuffer ->

                it.forEach { _ ->
                    contentBuffer.append("%s")
                }

            }.toString()

            applyProtocolLinks(binding.userProtocol, content, requireContext().getColorRes(R.color.user_super_link), it)


        }

        binding.submit.setClickListener { onSubmitClick() }
    }

    //子类重写以处理提交按钮点击
    open fun onSubmitClick() {

    }

    //子类重写以将协议标题设置为链接
    open fun applyProtocolLinks(
        view: TextView,
        toString: String,
        linkColor: Int,
        protocol: Array<Pair<String, String>>,
    ) {

    }


}
