/*
 * Declares the member-injection call that Hilt_LiveAnchorPanel.inject() makes on its component.
 */
package com.dorriza.yicui.live.ui.fragment.push;

public interface LiveAnchorPanel_GeneratedInjector {
  void injectLiveAnchorPanel(LiveAnchorPanel liveAnchorPanel);
}
