package com.dorriza.yicui.user.ui.login.main;

public final class LoginFragment_MembersInjector {
  /**
   * Direct field write of the stored login token; token must be visible within the package.
   */
  public static void injectPhone(LoginFragment instance, String phone) {
    instance.token = phone;
  }
}
