/*
 * Gives the AppBothModel class name as its key in Hilt's view-model map.
 */
package com.dorriza.app.ui.cell.bam;

public final class AppBothModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.cell.bam.AppBothModel";
  }
}
