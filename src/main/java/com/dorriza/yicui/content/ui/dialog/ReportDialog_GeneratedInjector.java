/*
 * Declares the one call that injects dependencies into a ReportDialog.
 */
package com.dorriza.yicui.content.ui.dialog;

public interface ReportDialog_GeneratedInjector {
    void injectReportDialog(ReportDialog reportDialog);
}
