package com.dorriza.live.ui.room.fragment.detail.panel.push;

/**
 * Implemented by the Hilt component and called from Hilt_PushStartPanelFragment.inject().
 */
public interface PushStartPanelFragment_GeneratedInjector {
    void injectPushStartPanelFragment(PushStartPanelFragment paramPushStartPanelFragment);
}
