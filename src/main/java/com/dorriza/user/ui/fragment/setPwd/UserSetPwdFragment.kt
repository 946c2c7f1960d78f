package com.dorriza.user.ui.fragment.setPwd

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.user.R

/**
 * Base of the set-password steps: they share their activity's SetPwdModel, the nav bar's right
 * text is each step's action, and a step hands its container on to the next one.
 */
abstract class UserSetPwdFragment : BaseFragment() {

    val model by activityViewModels<SetPwdModel>()

    override val title: String
        get() = getString(R.string.user_set_pwd_title)

    fun setAction(text: String, action: () -> Unit) {
        navBar.setRightText(text)
        navBar.getRightView().setClickListener { action() }
    }

    fun next(step: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, step).commit()
    }
}
