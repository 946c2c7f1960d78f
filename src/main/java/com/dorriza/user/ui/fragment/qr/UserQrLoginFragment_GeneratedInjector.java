/*
 * Hilt_UserQrLoginFragment.inject() casts its component to this to fill a UserQrLoginFragment's
 * members.
 */
package com.dorriza.user.ui.fragment.qr;

public interface UserQrLoginFragment_GeneratedInjector {
  void injectUserQrLoginFragment(UserQrLoginFragment userQrLoginFragment);
}
