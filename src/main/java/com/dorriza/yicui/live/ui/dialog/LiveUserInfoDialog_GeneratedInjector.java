/*
 * Contract the Hilt component is cast to for injecting a LiveUserInfoDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface LiveUserInfoDialog_GeneratedInjector {
  void injectLiveUserInfoDialog(LiveUserInfoDialog liveUserInfoDialog);
}
