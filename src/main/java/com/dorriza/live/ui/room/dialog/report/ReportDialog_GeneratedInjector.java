package com.dorriza.live.ui.room.dialog.report;

/**
 * Declares the call through which Hilt's component fills a ReportDialog's injected fields.
 */
public interface ReportDialog_GeneratedInjector {
  void injectReportDialog(ReportDialog reportDialog);
}
