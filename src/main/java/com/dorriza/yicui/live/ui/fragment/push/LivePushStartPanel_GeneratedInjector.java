/*
 * Declares the member-injection call that Hilt_LivePushStartPanel.inject() makes on its component.
 */
package com.dorriza.yicui.live.ui.fragment.push;

public interface LivePushStartPanel_GeneratedInjector {
  void injectLivePushStartPanel(LivePushStartPanel livePushStartPanel);
}
