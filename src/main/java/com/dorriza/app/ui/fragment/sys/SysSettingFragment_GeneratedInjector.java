/*
 * Single-method injector interface that fills in SysSettingFragment's injected members.
 */
package com.dorriza.app.ui.fragment.sys;

public interface SysSettingFragment_GeneratedInjector {
  void injectSysSettingFragment(SysSettingFragment fragment);
}
