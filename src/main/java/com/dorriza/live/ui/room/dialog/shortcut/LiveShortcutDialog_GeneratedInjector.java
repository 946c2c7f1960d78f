/*
 * One method that fills LiveShortcutDialog's injected members from a component.
 */
package com.dorriza.live.ui.room.dialog.shortcut;

public interface LiveShortcutDialog_GeneratedInjector {
  void injectLiveShortcutDialog(LiveShortcutDialog liveShortcutDialog);
}
