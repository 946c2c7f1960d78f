package com.dorriza.yicui.user.ui.problem

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.yicui.user.R
import com.dorriza.yicui.user.databinding.DialogProblemBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Help for sign-in problems, opened from the help text under the login button.
 */
@AndroidEntryPoint
class ProblemDialog : Hilt_ProblemDialog() {

    val binding by dialogBinding<DialogProblemBinding>(R.layout.dialog_problem)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.close.setClickListener { dismiss() }
    }
}
