/*
 * Injection entry point that fills a LiveRoomDetailFragment's dependencies.
 */
package com.dorriza.yicui.live.ui.fragment.play;

public interface LiveRoomDetailFragment_GeneratedInjector {
    void injectLiveRoomDetailFragment(LiveRoomDetailFragment liveRoomDetailFragment);
}
