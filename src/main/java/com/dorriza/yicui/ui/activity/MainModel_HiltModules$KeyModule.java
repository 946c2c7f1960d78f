/*
 * Supplies MainModel's package-qualified name as a fixed string key.
 */
package com.dorriza.yicui.ui.activity;

public final class MainModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.activity.MainModel";
  }
}
