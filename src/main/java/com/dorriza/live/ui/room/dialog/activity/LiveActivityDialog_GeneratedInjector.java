/*
 * Declares the single call through which the component injects a LiveActivityDialog.
 */
package com.dorriza.live.ui.room.dialog.activity;

public interface LiveActivityDialog_GeneratedInjector {
  void injectLiveActivityDialog(LiveActivityDialog liveActivityDialog);
}
