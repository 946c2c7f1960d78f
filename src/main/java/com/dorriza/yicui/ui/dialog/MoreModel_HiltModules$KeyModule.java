/*
 * Supplies MoreModel's package-qualified name as a fixed string key.
 */
package com.dorriza.yicui.ui.dialog;

public final class MoreModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.dialog.MoreModel";
  }
}
