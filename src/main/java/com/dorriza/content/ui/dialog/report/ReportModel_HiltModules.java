package com.dorriza.content.ui.dialog.report;

/**
 * Hilt's modules for {@code ReportModel}: KeyModule provides its key in the view-model map.
 */
public final class ReportModel_HiltModules {
  private ReportModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.dialog.report.ReportModel";
    }
  }
}
