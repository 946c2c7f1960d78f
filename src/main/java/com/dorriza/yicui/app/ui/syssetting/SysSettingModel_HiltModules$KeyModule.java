/*
 * Returns a constant string naming SysSettingModel by its qualified name.
 */
package com.dorriza.yicui.app.ui.syssetting;

public final class SysSettingModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.app.ui.syssetting.SysSettingModel";
  }
}
