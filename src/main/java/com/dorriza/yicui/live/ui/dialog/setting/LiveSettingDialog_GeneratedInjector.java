/*
 * Contract through which the dependency component injects the fields of a LiveSettingDialog.
 */
package com.dorriza.yicui.live.ui.dialog.setting;

public interface LiveSettingDialog_GeneratedInjector {
  void injectLiveSettingDialog(LiveSettingDialog liveSettingDialog);
}
