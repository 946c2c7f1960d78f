package com.dorriza.yicui.user.ui;

/**
 * inject() in Hilt_EditUserInfoFragment casts the component to this type to call this method.
 */
public interface EditUserInfoFragment_GeneratedInjector {
  void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment);
}
