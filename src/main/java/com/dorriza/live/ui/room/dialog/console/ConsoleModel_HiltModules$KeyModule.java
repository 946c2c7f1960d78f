package com.dorriza.live.ui.room.dialog.console;

public final class ConsoleModel_HiltModules$KeyModule {
  // Key under which the view model is registered.
  public static String provide() {
    // Must equal ConsoleModel's fully qualified name; moving or renaming that class requires
    // updating this string.
    return "com.dorriza.live.ui.room.dialog.console.ConsoleModel";
  }
}
