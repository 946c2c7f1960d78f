/*
 * Hilt_UserBlockFragment.inject() casts its component to this to populate a UserBlockFragment's
 * members.
 */
package com.dorriza.user.ui.fragment.block;

public interface UserBlockFragment_GeneratedInjector {
  void injectUserBlockFragment(UserBlockFragment userBlockFragment);
}
