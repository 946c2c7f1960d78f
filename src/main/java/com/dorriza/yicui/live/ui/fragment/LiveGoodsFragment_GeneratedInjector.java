/*
 * Injection entry point that fills a LiveGoodsFragment's dependencies.
 */
package com.dorriza.yicui.live.ui.fragment;

public interface LiveGoodsFragment_GeneratedInjector {
    void injectLiveGoodsFragment(LiveGoodsFragment liveGoodsFragment);
}
