/*
 * Returns a constant string naming LiveSettingModel by its qualified name.
 */
package com.dorriza.yicui.app.ui.dialog.liveSetting;

public final class LiveSettingModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel";
  }
}
