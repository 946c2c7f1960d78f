/*
 * Contract the component implements to inject a LivePlayOverFragment's dependencies.
 */
package com.dorriza.live.ui.room.fragment.detail.panel;

public interface LivePlayOverFragment_GeneratedInjector {
    void injectLivePlayOverFragment(LivePlayOverFragment paramLivePlayOverFragment);
}
