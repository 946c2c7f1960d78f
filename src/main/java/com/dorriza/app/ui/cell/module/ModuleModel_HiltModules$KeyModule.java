/*
 * Gives ModuleModel's class name as its key in Hilt's view-model map.
 */
package com.dorriza.app.ui.cell.module;

public final class ModuleModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.cell.module.ModuleModel";
  }
}
