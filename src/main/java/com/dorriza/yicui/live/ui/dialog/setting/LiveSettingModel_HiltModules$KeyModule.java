/*
 * Supplies the fully qualified name of the LiveSettingModel class as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.setting;

public final class LiveSettingModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel";
  }
}
