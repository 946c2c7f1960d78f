package com.dorriza.role.ui.fragment.login;

/**
 * LoginFragment's component is cast to this type to inject its fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
