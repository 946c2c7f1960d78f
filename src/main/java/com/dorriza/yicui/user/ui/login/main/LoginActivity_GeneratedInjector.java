package com.dorriza.yicui.user.ui.login.main;

/**
 * inject() in Hilt_LoginActivity casts the component to this type to call this method.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
