/*
 * Injection entry point that fills a NormalPanel's dependencies.
 */
package com.dorriza.yicui.live.ui.fragment.play;

public interface NormalPanel_GeneratedInjector {
    void injectNormalPanel(NormalPanel normalPanel);
}
