/*
 * Contract the Hilt component is cast to for injecting a LiveActivityDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface LiveActivityDialog_GeneratedInjector {
  void injectLiveActivityDialog(LiveActivityDialog liveActivityDialog);
}
