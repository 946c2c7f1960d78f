/*
 * Hilt_LoginFragment.inject() casts its component to this type to inject a LoginFragment.
 */
package com.dorriza.user.ui.fragment.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
