/*
 * Contract the component implements to inject a LiveAnchorFragment's dependencies.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push;

public interface LiveAnchorFragment_GeneratedInjector {
    void injectLiveAnchorFragment(LiveAnchorFragment paramLiveAnchorFragment);
}
