package com.dorriza.yicui.user.ui.login.preLogin;

import com.dorriza.user.model.PreLoginUser;

public final class TokenLoginFragment_MembersInjector {
  /**
   * Direct field write; preLoginUser must be visible within the package, not private.
   */
  public static void injectPreLogin(TokenLoginFragment instance, PreLoginUser preLogin) {
    instance.preLoginUser = preLogin;
  }
}
