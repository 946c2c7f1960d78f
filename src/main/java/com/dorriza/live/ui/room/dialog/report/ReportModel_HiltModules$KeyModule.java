package com.dorriza.live.ui.room.dialog.report;

public final class ReportModel_HiltModules$KeyModule {
  // Key under which the view model is registered.
  public static String provide() {
    // Must equal ReportModel's fully qualified name; moving or renaming that class requires
    // updating this string.
    return "com.dorriza.live.ui.room.dialog.report.ReportModel";
  }
}
