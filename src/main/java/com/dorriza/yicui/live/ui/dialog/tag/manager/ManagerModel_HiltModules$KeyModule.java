/*
 * Supplies ManagerModel's fully qualified class name as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager;

public final class ManagerModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.live.ui.dialog.tag.manager.ManagerModel";
  }
}
