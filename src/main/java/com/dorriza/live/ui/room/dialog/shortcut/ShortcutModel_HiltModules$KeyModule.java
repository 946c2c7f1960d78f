/*
 * Returns the fully qualified ShortcutModel class name as a fixed string.
 */
package com.dorriza.live.ui.room.dialog.shortcut;

public final class ShortcutModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.live.ui.room.dialog.shortcut.ShortcutModel";
  }
}
