/*
 * Single-method injector interface that fills in AppSettingFragment's injected members.
 */
package com.dorriza.app.ui.fragment.setting;

public interface AppSettingFragment_GeneratedInjector {
  void injectAppSettingFragment(AppSettingFragment fragment);
}
