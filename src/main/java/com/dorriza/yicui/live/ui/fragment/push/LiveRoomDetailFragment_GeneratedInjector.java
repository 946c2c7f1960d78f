/*
 * Declares the member-injection call that Hilt_LiveRoomDetailFragment.inject() makes on its
 * component.
 */
package com.dorriza.yicui.live.ui.fragment.push;

public interface LiveRoomDetailFragment_GeneratedInjector {
  void injectLiveRoomDetailFragment(LiveRoomDetailFragment liveRoomDetailFragment);
}
