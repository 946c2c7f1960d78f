/*
 * Declares the call the dialog's component must implement to inject a CtReplyDialog.
 */
package com.dorriza.content.ui.dialog.reply;

public interface CtReplyDialog_GeneratedInjector {
  void injectCtReplyDialog(CtReplyDialog dialog);
}
