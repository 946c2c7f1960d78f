/*
 * Supplies SysSettingModel's fully qualified class name as a constant key string.
 */
package com.dorriza.app.ui.fragment.sys;

public final class SysSettingModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.fragment.sys.SysSettingModel";
  }
}
