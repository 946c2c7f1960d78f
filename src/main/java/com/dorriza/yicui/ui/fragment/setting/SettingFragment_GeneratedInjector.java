/*
 * Declares the method Hilt_SettingFragment.inject calls to inject a SettingFragment.
 */
package com.dorriza.yicui.ui.fragment.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
