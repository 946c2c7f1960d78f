/*
 * Single-method injector interface that fills in SysListFragment's injected members.
 */
package com.dorriza.app.ui.fragment.sys;

public interface SysListFragment_GeneratedInjector {
  void injectSysListFragment(SysListFragment fragment);
}
