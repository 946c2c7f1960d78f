/*
 * Declares the one method the dialog's component must offer for injection.
 */
package com.dorriza.yicui.app.ui.dialog.liveSetting;

public interface LiveSettingDialog_GeneratedInjector {
  void injectAppLiveSettingDialog(LiveSettingDialog liveSettingDialog);
}
