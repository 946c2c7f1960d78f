/*
 * Stores the given SingleLogin straight into a LoginFragment's singleLogin field, without checks.
 */
package com.dorriza.user.ui.fragment.login;

import com.dorriza.base.power.singlelogin.SingleLogin;

public final class LoginFragment_MembersInjector {
  public static void injectSingleLogin(LoginFragment instance, SingleLogin singleLogin) {
    instance.singleLogin = singleLogin;
  }
}
