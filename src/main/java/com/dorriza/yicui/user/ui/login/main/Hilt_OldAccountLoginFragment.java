package com.dorriza.yicui.user.ui.login.main;

import com.dorriza.user.ui.fragment.login.LoginFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for OldAccountLoginFragment: the component comes from the user-module LoginFragment it extends; this class
 * injects through OldAccountLoginFragment's own injector instead.
 */
public abstract class Hilt_OldAccountLoginFragment extends LoginFragment {
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((OldAccountLoginFragment_GeneratedInjector) generatedComponent()).injectOldAccountLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
