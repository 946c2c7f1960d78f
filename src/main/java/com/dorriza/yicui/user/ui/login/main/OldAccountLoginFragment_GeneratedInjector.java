package com.dorriza.yicui.user.ui.login.main;

/**
 * inject() in Hilt_OldAccountLoginFragment casts the component to this type to call this method.
 */
public interface OldAccountLoginFragment_GeneratedInjector {
  void injectOldAccountLoginFragment(OldAccountLoginFragment oldAccountLoginFragment);
}
