/*
 * Sends the user on after login, either to a redirect held in LoginImplModel or through a
 * caller-supplied fallback. restoreRedirect fills model.redirect from the launching extras and has
 * to run before launch for a redirect to be found.
 */
package com.dorriza.user.ui.fragment.login

import android.os.Bundle
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.user.model.Redirect

internal class LoginLaunchHelper(private val model: LoginImplModel) {
    fun launch(fragment: BaseFragment, extra: Bundle? = null, defaultPath: (() -> Unit)? = null) {
        // With a redirect, the redirect's extras are added before the caller's extras, and then
        // the hosting activity is finished. Without one, defaultPath runs if it was given.
        model.redirect?.let { redirect ->
            fragment.requireContext().navigateTo(redirect.path) {
                redirect.extra?.let { putExtras(it) }
                extra?.let { putExtras(it) }
            }
            fragment.activity?.finish()
        } ?: let {
            if (defaultPath != null) defaultPath()
        }
    }

    fun restoreRedirect(extras: Bundle) {
        // The "login_redirect" key is tried first as a Parcelable and then as a plain path string;
        // a null or empty path leaves redirect null.
        model.redirect = extras.getParcelable("login_redirect")
        if (model.redirect == null) {
            val redirectPath = extras.getString("login_redirect")
            val extra = extras.getBundle("extra")
            if (!redirectPath.isNullOrEmpty()) {
                model.redirect = Redirect(redirectPath, extra = extra)
            }
        }
    }
}
