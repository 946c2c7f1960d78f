package com.dorriza.yicui.user.ui.login.main;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the app's LoginFragment: the component comes from the user-module LoginFragment it
 * extends; this class injects through the app LoginFragment's own injector instead.
 */
public abstract class Hilt_LoginFragment extends com.dorriza.user.ui.fragment.login.LoginFragment {
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectYicuiLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
