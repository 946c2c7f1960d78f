/*
 * Returns the fully qualified class name of RecordUserModel as a fixed string key.
 */
package com.dorriza.live.ui.room.fragment.recorduser;

public final class RecordUserModel_HiltModules$KeyModule {
  public static String recordUserModelKey() {
    return "com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel";
  }
}
