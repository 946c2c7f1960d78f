/*
 * Injection entry point that fills a LiveNormalOverPanel's dependencies.
 */
package com.dorriza.yicui.live.ui.fragment.play;

public interface LiveNormalOverPanel_GeneratedInjector {
    void injectLiveNormalOverPanel(LiveNormalOverPanel liveNormalOverPanel);
}
