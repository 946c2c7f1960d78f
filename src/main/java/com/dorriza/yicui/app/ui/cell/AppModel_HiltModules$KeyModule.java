/*
 * Returns a constant string key: the fully qualified AppModel class name.
 */
package com.dorriza.yicui.app.ui.cell;

public final class AppModel_HiltModules$KeyModule {
  public static String moduleKey() {
    return "com.dorriza.yicui.app.ui.cell.AppModel";
  }
}
