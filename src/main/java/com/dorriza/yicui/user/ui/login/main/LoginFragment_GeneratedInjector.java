package com.dorriza.yicui.user.ui.login.main;

/**
 * inject() in Hilt_LoginFragment casts the component to this type to call this method.
 */
public interface LoginFragment_GeneratedInjector {
  void injectYicuiLoginFragment(LoginFragment yicuiLoginFragment);
}
