/*
 * Contract the component implements to inject a LivePushOverFragment's dependencies.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.pushover;

public interface LivePushOverFragment_GeneratedInjector {
    void injectLivePushOverFragment(LivePushOverFragment paramLivePushOverFragment);
}
