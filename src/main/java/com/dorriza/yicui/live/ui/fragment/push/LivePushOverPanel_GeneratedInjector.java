/*
 * Declares the member-injection call that Hilt_LivePushOverPanel.inject() makes on its component.
 */
package com.dorriza.yicui.live.ui.fragment.push;

public interface LivePushOverPanel_GeneratedInjector {
  void injectLivePushOverPanel(LivePushOverPanel livePushOverPanel);
}
