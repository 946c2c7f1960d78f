package com.dorriza.yicui.user.ui.login.preLogin;

/**
 * inject() in Hilt_TokenLoginFragment casts the component to this type to call this method.
 */
public interface TokenLoginFragment_GeneratedInjector {
  void injectTokenLoginFragment(TokenLoginFragment tokenLoginFragment);
}
