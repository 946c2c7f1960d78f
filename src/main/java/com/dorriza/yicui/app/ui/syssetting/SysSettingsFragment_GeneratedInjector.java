/*
 * Declares the one method the settings fragment's component must provide.
 */
package com.dorriza.yicui.app.ui.syssetting;

public interface SysSettingsFragment_GeneratedInjector {
  void injectSysSettingsFragment(SysSettingsFragment sysSettingsFragment);
}
