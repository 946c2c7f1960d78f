package com.dorriza.yicui.user.ui.login.preLogin;

import com.dorriza.user.ui.fragment.login.LoginFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TokenLoginFragment: the component comes from the user-module LoginFragment it extends;
 * this class injects through TokenLoginFragment's own injector instead.
 */
public abstract class Hilt_TokenLoginFragment extends LoginFragment {
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TokenLoginFragment_GeneratedInjector) generatedComponent()).injectTokenLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
