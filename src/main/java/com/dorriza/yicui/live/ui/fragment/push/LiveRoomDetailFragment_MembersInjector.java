/*
 * Sets a LiveRoomDetailFragment's manager field by direct assignment, replacing any earlier value
 * without a null check.
 */
package com.dorriza.yicui.live.ui.fragment.push;

import com.dorriza.ui.floating.FloatingManager;

public final class LiveRoomDetailFragment_MembersInjector {
  public static void injectManager(LiveRoomDetailFragment instance, FloatingManager manager) {
    instance.manager = manager;
  }
}
