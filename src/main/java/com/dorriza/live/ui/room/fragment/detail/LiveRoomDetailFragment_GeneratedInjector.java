/*
 * One method that fills LiveRoomDetailFragment's injected members from a component.
 */
package com.dorriza.live.ui.room.fragment.detail;

public interface LiveRoomDetailFragment_GeneratedInjector {
  void injectLiveRoomDetailFragment(LiveRoomDetailFragment liveRoomDetailFragment);
}
