/*
 * Returns a constant string key: the fully qualified AppBarModel class name.
 */
package com.dorriza.yicui.app.ui.appbar;

public final class AppBarModel_HiltModules$KeyModule {
  public static String moduleKey() {
    return "com.dorriza.yicui.app.ui.appbar.AppBarModel";
  }
}
