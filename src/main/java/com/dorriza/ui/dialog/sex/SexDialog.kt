/*
 * Bottom dialog that picks a sex, coded 1 for male and 2 for female, and keeps the choice in
 * SexModel.male, which is bound to the layout. The title and starting code come from fields or
 * from the "title" and "sex" arguments. Confirm reports the current flag as 1 or 2 through
 * callback, then dismisses.
 */
package com.dorriza.ui.dialog.sex

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiSexDialogBinding
import com.dorriza.ui.dialog.BaseBottomDialog

open class SexDialog : BaseBottomDialog() {
    val viewModel by viewModels<SexModel>()
    val bindingDelegate = dialogBinding<UiSexDialogBinding>(R.layout.ui_sex_dialog)
    var title: String? = null
    var sex = 1
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        if (title.isNullOrEmpty()) {
            title = getString(R.string.ui_sex_title)
        }
        binding?.setModel(viewModel)
        // Any code other than 2, including 0, starts as male.
        viewModel.male.set(sex != 2)
        binding?.mTitle?.setText(title)
        binding?.mConfirm?.setClickListener {
            callback?.invoke(if (viewModel.male.get()) 1 else 2)
            dismiss()
        }
    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        extra.getString("title")?.takeIf { !it.isNullOrEmpty() }?.let {
            title = it
        }
        extra.getInt("sex", -1).takeIf { it != -1 }?.let {
            sex = it
        }
    }

    var callback: ((Int) -> Unit)? = null

    val binding by bindingDelegate

    companion object
}
