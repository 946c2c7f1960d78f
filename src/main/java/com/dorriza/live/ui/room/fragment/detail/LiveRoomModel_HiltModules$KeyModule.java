/*
 * Returns the fully qualified LiveRoomModel class name as a fixed string.
 */
package com.dorriza.live.ui.room.fragment.detail;

public final class LiveRoomModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.live.ui.room.fragment.detail.LiveRoomModel";
  }
}
