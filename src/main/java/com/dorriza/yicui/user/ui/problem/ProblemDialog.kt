package com.dorriza.yicui.user.ui.problem

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.DialogProblemBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Help for sign-in problems, opened from the help text under the login button; a forgotten
 * password is set anew on the set-password page.
 */
@AndroidEntryPoint
class ProblemDialog : Hilt_ProblemDialog() {

    val binding by dialogBinding<DialogProblemBinding>(R.layout.dialog_problem)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.close.setClickListener { dismiss() }
        binding.root.findViewById<View>(R.id.problem_forget).setClickListener {
            requireContext().navigateTo("/user/set-pwd-page")
            dismiss()
        }
    }
}
