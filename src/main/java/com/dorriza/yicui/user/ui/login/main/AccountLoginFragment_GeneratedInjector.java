package com.dorriza.yicui.user.ui.login.main;

/**
 * inject() in Hilt_AccountLoginFragment casts the component to this type to call this method.
 */
public interface AccountLoginFragment_GeneratedInjector {
  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
