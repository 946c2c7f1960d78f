/*
 * Contract the Hilt component is cast to for injecting a LiveRecordUserDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface LiveRecordUserDialog_GeneratedInjector {
  void injectLiveRecordUserDialog(LiveRecordUserDialog liveRecordUserDialog);
}
