/*
 * Assigns a given SingleLogin to a LoginFragment's singleLogin field, replacing whatever value it
 * held.
 */
package com.dorriza.role.ui.fragment.login;

import com.dorriza.base.power.singlelogin.SingleLogin;

public final class LoginFragment_MembersInjector {
  public static void injectSingleLogin(LoginFragment instance, SingleLogin singleLogin) {
    instance.singleLogin = singleLogin;
  }
}
