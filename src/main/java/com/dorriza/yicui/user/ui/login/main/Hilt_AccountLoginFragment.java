package com.dorriza.yicui.user.ui.login.main;

import com.dorriza.user.ui.fragment.login.LoginFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AccountLoginFragment: the component comes from the user-module LoginFragment it extends; this class
 * injects through AccountLoginFragment's own injector instead.
 */
public abstract class Hilt_AccountLoginFragment extends LoginFragment {
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountLoginFragment_GeneratedInjector) generatedComponent()).injectAccountLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
