/*
 * Returns the InfoModel class name as a fixed string key.
 */
package com.dorriza.yicui.ui.fragment.setting;

public final class InfoModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.fragment.setting.InfoModel";
  }
}
